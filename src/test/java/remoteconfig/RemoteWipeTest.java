package remoteconfig;

import backend.GraphQLBackend;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import login.LoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import support.AppDriver;
import support.TestBackend;

/** A remote config with a higher wipe version for the user session logs the signed-in user out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RemoteWipeTest {

    @Test
    public void higherWipeVersionWithUserSessionEndsOnLogin() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();

        GraphQLBackend backend = TestBackend.start();
        File config = File.createTempFile("remote-config-wipe", ".json");
        config.deleteOnExit();
        String prod = "{\"brandName\":\"MACX\",\"serverConfig\":[{\"platform\":\"drupal8\",\"apiProtocol\":\"http://\","
                + "\"apiHostName\":\"" + backend.host() + ":" + backend.port() + "\",\"apiUri\":\"/graphql\"}],"
                + "\"wipeData\":{\"android\":{\"wipeVersion\":1,\"userSession\":true}}}";
        Files.write(config.toPath(), ("{\"prod\":" + prod + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("macx.remoteconfig.file", config.getAbsolutePath());

        // Remote config is fetched again whenever the app comes back to the foreground.
        app.controller.pause().resume();
        app.waitFor(() -> app.shown() instanceof LoginFragment);
    }
}
