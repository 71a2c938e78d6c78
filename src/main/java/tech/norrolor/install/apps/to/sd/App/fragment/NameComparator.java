/*
 * Orders FileItem entries by name, ignoring case, for sort mode 1. A null name throws
 * NullPointerException.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import java.util.Comparator;

import model.FileItem;

public final class NameComparator implements Comparator {


    @Override
    public final int compare(Object a, Object b) {
        String s1 = ((FileItem)a).name;
        String s2 = ((FileItem)b).name;
        return s1.compareToIgnoreCase(s2);


    }
}
