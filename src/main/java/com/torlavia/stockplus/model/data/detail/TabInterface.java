/*
 * Describes a tab by a name and a boolean dot flag; the nested Simple class stores both as given,
 * and its one-argument constructor leaves the flag at false.
 */
package com.torlavia.stockplus.model.data.detail;

public interface TabInterface {
    String getName();

    boolean isDot();

    class Simple implements TabInterface {
        private String name;
        private boolean isDot;

        public Simple(String name, boolean dot) {
            this.name = name;
            this.isDot = dot;
        }

        public Simple(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isDot() {
            return isDot;
        }
    }
}
