package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator's IPagerIndicator (not served): the drawn indicator (none is drawn here). */
public interface IPagerIndicator {
}
