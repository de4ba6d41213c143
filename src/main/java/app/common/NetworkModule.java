package app.common;

public final class NetworkModule {
    /**
     * One JSON instance per module, configured by JsonConfigInitializer and shared by
     * TdfServiceProvider.
     */
    public final ac.a_2 json = ob.s_2.a(null, JsonConfigInitializer.INSTANCE, 1);
}
