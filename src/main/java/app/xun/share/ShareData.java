/*
 * Holds the title, icon URL, description and link for one share. The fields are set only in the
 * constructors and read only through getters.
 */
package app.xun.share;

public class ShareData {
    private String title;
    private String icon;
    private String description;
    private String link;
    
    public final static String DEFAULT_ICON = "http://www.share-demo.example/update/demo/imgs/app_icon.png";

    public ShareData(String title, String icon, String description, String link) {
        super();
        this.title = title;
        this.icon = icon;
        this.description = description;
        this.link = link;
    }


    /**
     * Delegates to the four-argument constructor with DEFAULT_ICON as the icon; null arguments are
     * stored as given.
     */
    public ShareData(String title, String description, String link) {
        this(title, DEFAULT_ICON, description, link);
    }


    public String getTitle() {
        return title;
    }


    public String getIcon() {
        return icon;
    }




    public String getDescription() {
        return description;
    }




    public String getLink() {
        return link;
    }



}
