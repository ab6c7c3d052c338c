package com.mirero.base.config;

/**
 * Server environment and test mode of the app. Both are stored by the stubs handed to
 * {@link #init(ServerEnvironmentStub, TestModeStub)}; before init the app runs against Product.
 */
public class AppEnvironment {

    /**
     * Stored by its ordinal, so the order must stay.
     */
    public enum ServerEnvironment {
        Product, Uat, Sit
    }

    public interface ServerEnvironmentStub {
        int getServerEnvironment();

        void setServerEnvironmentOrdinal(int serverEnvironment);
    }

    public interface TestModeStub {
        void setIsTestMode(boolean isOpen);

        boolean isTestMode();
    }

    private static ServerEnvironmentStub sServerEnvironmentStub;
    private static TestModeStub sTestModeStub;

    private AppEnvironment() {
    }

    public static void init(ServerEnvironmentStub serverEnvironmentStub, TestModeStub testModeStub) {
        sServerEnvironmentStub = serverEnvironmentStub;
        sTestModeStub = testModeStub;
    }

    public static ServerEnvironment getServerApiEnvironment() {
        if (sServerEnvironmentStub == null) {
            return ServerEnvironment.Product;
        }
        int ordinal = sServerEnvironmentStub.getServerEnvironment();
        ServerEnvironment[] values = ServerEnvironment.values();
        if (ordinal < 0 || ordinal >= values.length) {
            return ServerEnvironment.Product;
        }
        return values[ordinal];
    }

    public static void setServerEnvironment(ServerEnvironment serverEnvironment) {
        if (sServerEnvironmentStub != null && serverEnvironment != null) {
            sServerEnvironmentStub.setServerEnvironmentOrdinal(serverEnvironment.ordinal());
        }
    }

    public static boolean isInTestMode() {
        return sTestModeStub != null && sTestModeStub.isTestMode();
    }
}
