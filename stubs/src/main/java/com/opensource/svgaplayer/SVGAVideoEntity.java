package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGAVideoEntity (not served): a parsed animation, of which this
 * stand-in keeps only the source bytes (it draws no frames).
 */
public class SVGAVideoEntity {
    final byte[] source;

    SVGAVideoEntity(byte[] source) {
        this.source = source;
    }
}
