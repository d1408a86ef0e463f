/*
 * Top-level object that Gson fills from a JSON response. It mixes plain strings with nested
 * objects: ApiUrls under api_urls, ContentUrls under content_urls, and Titles, Namespace,
 * Originalimage and Thumbnail under their own keys. Gson builds each nested object the same way,
 * from its own annotated fields. Callers walk the tree by chaining getters, such as
 * getContentUrls().getDesktop().getPage(). Any link in that chain can be null when its key is
 * absent, so each step needs a null check. No getter or setter validates, converts or copies
 * anything.
 */
package com.talrevio.plant_identification.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {
    @SerializedName("api_urls")
    @Expose
    private ApiUrls apiUrls;
    @SerializedName("content_urls")
    @Expose
    private ContentUrls contentUrls;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Stored exactly as received, like the other strings here; nothing in this class checks its
     * value.
     */
    @SerializedName("dir")
    @Expose
    private String dir;
    @SerializedName("displaytitle")
    @Expose
    private String displaytitle;

    /**
     * The plain-text and HTML forms of the extract are kept as two independent strings, and
     * neither is derived from the other here.
     */
    @SerializedName("extract")
    @Expose
    private String extract;
    @SerializedName("extract_html")
    @Expose
    private String extractHtml;
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * Namespace, Originalimage and Thumbnail are nested objects that Gson fills from their own
     * annotated fields; each stays null when its key is missing.
     */
    @SerializedName("namespace")
    @Expose
    private Namespace namespace;
    @SerializedName("originalimage")
    @Expose
    private Originalimage originalimage;
    /**
     * Boxed Integer, so an absent or JSON null pageid gives null. Unboxing it into an int, for
     * example int id = getPageid(), would then throw NullPointerException.
     */
    @SerializedName("pageid")
    @Expose
    private Integer pageid;
    @SerializedName("revision")
    @Expose
    private String revision;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;
    @SerializedName("tid")
    @Expose
    private String tid;
    /**
     * Kept as a raw string; this class does no date parsing, so any caller that needs a time value
     * must parse it itself.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A nested object with its own title forms, separate from the title and displaytitle strings
     * above; the two sources may differ and neither is kept in sync with the other.
     */
    @SerializedName("titles")
    @Expose
    private Titles titles;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("wikibase_item")
    @Expose
    private String wikibaseItem;

    public ApiUrls getApiUrls() {
        return apiUrls;
    }

    public ContentUrls getContentUrls() {
        return contentUrls;
    }

    public String getDescription() {
        return description;
    }

    public String getDir() {
        return dir;
    }

    public String getDisplaytitle() {
        return displaytitle;
    }

    public String getExtract() {
        return extract;
    }

    public String getExtractHtml() {
        return extractHtml;
    }

    public String getLang() {
        return lang;
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public Originalimage getOriginalimage() {
        return originalimage;
    }

    public Integer getPageid() {
        return pageid;
    }

    public String getRevision() {
        return revision;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTid() {
        return tid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public Titles getTitles() {
        return titles;
    }

    public String getType() {
        return type;
    }

    public String getWikibaseItem() {
        return wikibaseItem;
    }

    public void setApiUrls(ApiUrls apiUrls) {
        this.apiUrls = apiUrls;
    }

    public void setContentUrls(ContentUrls contentUrls) {
        this.contentUrls = contentUrls;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDisplaytitle(String displaytitle) {
        this.displaytitle = displaytitle;
    }

    public void setExtract(String extract) {
        this.extract = extract;
    }

    public void setExtractHtml(String extractHtml) {
        this.extractHtml = extractHtml;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    public void setOriginalimage(Originalimage originalimage) {
        this.originalimage = originalimage;
    }

    /**
     * Accepts null as well, which matches what Gson leaves for a missing key.
     */
    public void setPageid(Integer pageid) {
        this.pageid = pageid;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitles(Titles titles) {
        this.titles = titles;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWikibaseItem(String wikibaseItem) {
        this.wikibaseItem = wikibaseItem;
    }
}
