package com.fennovo.common.env;

import java.util.Arrays;

/**
 * The environment the application runs in, from the system property spring.profiles.active.
 */
public abstract class Env {

    public static boolean isOnline() {
        String profiles = System.getProperty("spring.profiles.active", "");
        // Matching is exact and case-sensitive, and spaces around commas are ignored, so " dev ,
        // online " counts as online.
        return Arrays.asList(profiles.trim().split("\\s*,\\s*")).contains("online");
    }
}
