/*
 * Three static strings, each starting empty, shared app-wide and assignable by any code.
 */
package app.ui.recycler;

public class ConfigStrings {
    public static String titleText = "";
    public static String subtitleText = "";
    public static String adsAppId = "";
}
