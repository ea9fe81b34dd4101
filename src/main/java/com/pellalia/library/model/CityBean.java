/*
 * Holds a list of CityBeanItem and adds typed overloads for size, search and removal. Each
 * Object-typed override narrows its argument with instanceof before delegating to the typed
 * version. The typed version then calls the ArrayList implementation through super, so there is no
 * recursion.
 */
package com.pellalia.library.model;

import java.util.ArrayList;

// Typed overloads; the Object versions delegate to them only for CityBeanItem arguments.
public final class CityBean extends ArrayList<CityBeanItem> {
    public int getSize() {
        return super.size();
    }

    public boolean contains(CityBeanItem element) {
        return super.contains(element);
    }

    public int indexOf(CityBeanItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(CityBeanItem element) {
        return super.lastIndexOf(element);
    }

    public boolean remove(CityBeanItem element) {
        return super.remove(element);
    }

    public CityBeanItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final boolean contains(Object o) {
        // null fails instanceof, so contains(null) is false and indexOf(null) is -1 here even if
        // the list holds a null element.
        return o instanceof CityBeanItem ? this.contains((CityBeanItem)o) : false;
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof CityBeanItem ? this.indexOf((CityBeanItem)o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof CityBeanItem ? this.lastIndexOf((CityBeanItem)o) : -1;
    }

    /**
     * Index removal is reachable as removeAt and removeItemAt; remove(int) itself is inherited
     * unchanged.
     */
    public final CityBeanItem removeItemAt(int index) {
        return this.removeAt(index);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof CityBeanItem ? this.remove((CityBeanItem)o) : false;
    }
}
