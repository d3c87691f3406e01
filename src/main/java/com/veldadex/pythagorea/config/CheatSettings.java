/*
 * A single shared instance exposes one on/off cheat flag and a fixed set of command strings,
 * including the two server names "prod" and "test". Every field is static, so the flag set through
 * instance applies to the whole process. The strings are fixed in the static initializer and have
 * no setters.
 */
package com.veldadex.pythagorea.config;

/**
 * Holds whether cheats are enabled and the commands accepted by the cheat field.
 */
public final class CheatSettings {
    public static final CheatSettings instance;
    /**
     * Starts false, the Java default for a static boolean, so cheats stay off until
     * setCheatsEnabled(true) is called.
     */
    private static boolean cheatsEnabled;
    private static String enableCheatsLabel;
    private static String disableCheatsLabel;
    private static String setServerLabel;
    private static String unlockAllLabel;
    private static String lockAllLabel;
    private static String completeGameLabel;
    private static String prodServer;
    private static String testServer;

    static {
        // Runs once, when the class is first loaded, so instance and every label are set before
        // any outside code can reach a getter.
        instance = new CheatSettings();
        enableCheatsLabel = "enable cheats";
        disableCheatsLabel = "disable cheats";
        setServerLabel = "set server";
        prodServer = "prod";
        testServer = "test";
        unlockAllLabel = "unlock all";
        lockAllLabel = "lock all";
        completeGameLabel = "complete game";
    }

    /**
     * Private, so instance is the only object of this class.
     */
    private CheatSettings() {
    }

    /**
     * Writes the static flag, so the new value is seen through instance everywhere in the process.
     */
    public final void setCheatsEnabled(boolean value) {
        cheatsEnabled = value;
    }

    public final boolean isCheatsEnabled() {
        return cheatsEnabled;
    }

    public final String getCompleteGameLabel() {
        return completeGameLabel;
    }

    public final String getDisableCheatsLabel() {
        return disableCheatsLabel;
    }

    public final String getEnableCheatsLabel() {
        return enableCheatsLabel;
    }

    public final String getLockAllLabel() {
        return lockAllLabel;
    }

    public final String getSetServerLabel() {
        return setServerLabel;
    }

    public final String getUnlockAllLabel() {
        return unlockAllLabel;
    }

    public final String getProdServer() {
        return prodServer;
    }

    public final String getTestServer() {
        return testServer;
    }
}
