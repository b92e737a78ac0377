/*
 * Holds one int virus type, set through a chaining setter and taken from the constants in
 * VirusType.
 */
package com.fennezo.wf.model;

public class VirusUiModel {
    /**
     * This field is package-private and has no initializer, so a new instance reads 0, which
     * equals VirusType.PRIVACY, until setVirusType is called.
     */
    int virusType;

    public int getVirusType() {
        return virusType;
    }

    public VirusUiModel setVirusType(int virusType) {
        this.virusType = virusType;
        return this;
    }

    @Override
    public String toString() {
        return "VirusUiModel{" +
                "virusType=" + virusType +
                '}';
    }

    public static class VirusType {
        private VirusType() {
            throw new IllegalStateException("Utility class"); //私有化构造方法。防止被实例化
        }

        /**
         * 隐私
         */
        public static final int PRIVACY  = 0;
        /**
         * 网络
         */
        public static final int NETWORK  = 1;
        /**
         * 安全
         */
        public static final int SECURITY = 2;
    }
}
