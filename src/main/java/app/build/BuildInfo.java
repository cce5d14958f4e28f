/*
 * Compile-time build constants: the package name, build type, version code and name, channel and
 * debug flag, all public static final so callers read them without an instance.
 */
package app.build;

/**
 * 构建信息
 *
 */
public final class BuildInfo {

    /**
     * 包名。
     */
    public static final String PACKAGE_NAME = "com.volcengine.mars.utility";

    /**
     * 构建类型，debug/release。
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 版本号。
     */
    public static final int VERSION_CODE = 1;

    /**
     * 版本名称。
     */
    public static final String VERSION_NAME = "1.0";

    public static final String CHANNEL = "";

    /**
     * 是否 debug
     */
    public static final boolean DEBUG = false;

}
