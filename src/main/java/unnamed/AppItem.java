/*
 * Plain data holder for one feed entry. Gson fills the four fields straight from the JSON keys
 * appName, appIcon, appId and appLink, and leaves any absent key null. The setters let code build
 * items by hand.
 */
package unnamed;

/**
 * One app of the apps feed.
 */
public class AppItem {

    private String appName;
    private String appIcon;
    private String appId;
    private String appLink;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }
}
