/*
 * Mutable global state; MM_BaseActivity's urlListener sets PROXY_SERVER_URL and clears RESET_URL.
 */
package com.dralavo.mlxg.mm_base;

public class MM_Constant {

    public static boolean RESET_URL = false;
    public static String PROXY_SERVER_URL = "";

}
