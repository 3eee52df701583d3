/*
 * Starts the local backend and prints its address, then launches the app and prints the record of
 * each screen. It begins with the first screen and continues until no new screen comes within 15
 * seconds.
 */
package com.app.dream11.Dream11;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.LocalBackend;

/**
 * The start command (see README): the backend stand-in on a free localhost port, then the app from
 * its launcher intent; each screen that comes up is written under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startBackend() {
        System.out.println("Backend stand-in at " + LocalBackend.start());
    }

    @Test
    public void start() throws Exception {
        StartDriver driver = new StartDriver(new File("target/start"));
        driver.launch();
        System.out.println(driver.record());
        // A null from awaitNextScreen, once no further screen comes up, ends the run.
        while (driver.awaitNextScreen(15000) != null) {
            driver.settle(3000);
            System.out.println(driver.record());
        }
    }
}
