package support;

import app.util.SharedPrefUtils;
import backend.GraphQLBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import keystore.AndroidKeyStoreStandIn;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a run: installs the key store stand-in, starts the backend stand-in on this machine and
 * points the app's server setting (remote config "prod" serverConfig) at it. One backend per test JVM.
 */
public final class TestBackend {

    private static GraphQLBackend backend;
    private static File config;

    private TestBackend() {
    }

    public static synchronized GraphQLBackend start() throws IOException {
        AndroidKeyStoreStandIn.install();
        if (backend == null) {
            backend = GraphQLBackend.start();
            config = File.createTempFile("remote-config", ".json");
            config.deleteOnExit();
            System.setProperty("macx.remoteconfig.file", config.getAbsolutePath());
            System.setProperty("macx.connectivity.url", backend.url());
            System.setProperty("macx.graphql.url", backend.url());
            remoteConfig();
        }
        return backend;
    }

    /**
     * Writes the remote config "prod" JSON with these keys replaced: pairs of key and JSON value, e.g.
     * remoteConfig("maintenance", "{\"androidDown\":true}"). Each call starts again from the defaults below;
     * the app reads the file on its next resume.
     */
    public static synchronized void remoteConfig(String... keysAndJson) throws IOException {
        start();
        String prod = "{\"brandName\":\"MACX\",\"isMockDataEnabled\":\"false\",\"isResetPasswordVisible\":true,"
                + "\"serverConfig\":[{\"platform\":\"drupal8\",\"apiProtocol\":\"http://\",\"apiHostName\":\""
                + backend.host() + ":" + backend.port() + "\",\"apiUri\":\"/graphql\"}],"
                + "\"maintenance\":{\"androidDown\":false,\"iOSDown\":false},"
                + "\"wipeData\":{\"android\":{\"wipeVersion\":0}},"
                + "\"userSession\":{\"inactive\":{\"durationMins\":30,\"message\":\"\"}},"
                + "\"ssoChangeBanner\":{\"showBanner\":false,\"bannerText\":\"\"}}";
        JsonObject values = JsonParser.parseString(prod).getAsJsonObject();
        for (int i = 0; i + 1 < keysAndJson.length; i += 2) {
            values.add(keysAndJson[i], JsonParser.parseString(keysAndJson[i + 1]));
        }
        Files.write(config.toPath(), ("{\"prod\":" + values + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * What an earlier run leaves behind for this user: a session signed in at the backend, its token stored,
     * the server setting stored, and the last active time minutesAgo back.
     */
    public static void storedSession(String email, long minutesAgo) throws IOException {
        start();
        SharedPrefUtils prefs = SharedPrefUtils.getInstance();
        prefs.setApiProtocol("http://");
        prefs.setApiHostName(backend.host() + ":" + backend.port());
        prefs.setApiUri("/graphql");
        prefs.saveAccessToken(RuntimeEnvironment.getApplication(), backend.signIn(email));
        prefs.setLastActiveTime(System.currentTimeMillis() - minutesAgo * 60_000);
    }
}
