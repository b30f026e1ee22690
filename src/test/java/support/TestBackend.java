package support;

import backend.GraphQLBackend;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import keystore.AndroidKeyStoreStandIn;

/**
 * The host's part of a run: installs the key store stand-in, starts the backend stand-in on this machine and
 * points the app's server setting (remote config "prod" serverConfig) at it. One backend per test JVM.
 */
public final class TestBackend {

    private static GraphQLBackend backend;

    private TestBackend() {
    }

    public static synchronized GraphQLBackend start() throws IOException {
        AndroidKeyStoreStandIn.install();
        if (backend == null) {
            backend = GraphQLBackend.start();
            File config = File.createTempFile("remote-config", ".json");
            config.deleteOnExit();
            String prod = "{\"brandName\":\"MACX\",\"isMockDataEnabled\":\"false\",\"isResetPasswordVisible\":true,"
                    + "\"serverConfig\":[{\"platform\":\"drupal8\",\"apiProtocol\":\"http://\",\"apiHostName\":\""
                    + backend.host() + ":" + backend.port() + "\",\"apiUri\":\"/graphql\"}],"
                    + "\"maintenance\":{\"androidDown\":false,\"iOSDown\":false},"
                    + "\"wipeData\":{\"android\":{\"wipeVersion\":0}},"
                    + "\"userSession\":{\"inactive\":{\"durationMins\":30,\"message\":\"\"}},"
                    + "\"ssoChangeBanner\":{\"showBanner\":false,\"bannerText\":\"\"}}";
            Files.write(config.toPath(), ("{\"prod\":" + prod + "}").getBytes(StandardCharsets.UTF_8));
            System.setProperty("macx.remoteconfig.file", config.getAbsolutePath());
        }
        return backend;
    }
}
