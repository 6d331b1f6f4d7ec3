/*
 * Builder collects the permission array and build() hands that same array to a new AcpOptions,
 * from which Acp reads it.
 */
package com.garrolia.wisdomFarm.base.acp;

/**
 * 一次权限申请的参数：要申请的权限列表。
 */
public class AcpOptions {

    private final String[] permissions;

    private AcpOptions(Builder builder) {
        this.permissions = builder.permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        /**
         * Starts empty, so calling build() without setPermissions, or after passing null, yields
         * zero permissions rather than null.
         */
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions == null ? new String[0] : permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(this);
        }
    }
}
