/*
 * Holds constants only. The property is read once, when the class is first initialised, so setting
 * it later leaves all three addresses unchanged.
 */
package com.games.zabin;

/**
 * Addresses of the game's server, both built from one base address. The Java system property
 * zabin.server sets that base; without it the server is looked for on this machine.
 */
class Config {
    static final String BASE_URL = System.getProperty("zabin.server", "http://127.0.0.1:8080");
    public static final String SUBMIT_URL = BASE_URL + "/send";
    public static final String FETCH_URL = BASE_URL + "/fetch";
}
