package app.xun.share;

/**
 * The web page a share sends: its title, its description and the url it opens.
 */
public class ShareWebPage {
    /**
     * Set once in the constructor, which checks nothing, so any of the three may be null.
     */
    private final String title;
    private final String description;
    private final String targetUrl;

    public ShareWebPage(String title, String description, String targetUrl) {
        this.title = title;
        this.description = description;
        this.targetUrl = targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
