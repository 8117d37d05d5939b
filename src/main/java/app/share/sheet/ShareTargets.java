/*
 * Holds up to three share targets (link, mini program and text), each a small value class tagged
 * with the empty ShareTarget marker interface. The constructor takes the three targets, any of
 * which may be null. columnCount starts at 2, and caption is left null until assigned.
 */
package app.share.sheet;

public class ShareTargets {
    public int columnCount = 2;//列表列数目
    //链接目标
    public static class LinkTarget implements ShareTarget{
        public String title;
        public String url;

        public LinkTarget(String url, String title) {
            this.url = url;
            this.title = title;
        }
    }
    //小程序目标
    public static class MiniProgramTarget implements ShareTarget{
        public String appId;
        public String path;
        public String title;

        public MiniProgramTarget(String appId, String path, String title) {
            this.appId = appId;
            this.path = path;
            this.title = title;
        }
    }
    //文本目标
    public static class TextTarget implements ShareTarget{
        public String text;

        public TextTarget(String text) {
            this.text = text;
        }
    }

    /**
     * Marker interface with no methods; it only groups the three target types.
     */
    public interface ShareTarget{

    }

    public LinkTarget link;
    public MiniProgramTarget miniProgram;
    public TextTarget text;
    /**
     * Not set by the constructor, so it is null unless assigned directly.
     */
    public String caption;

    public ShareTargets(LinkTarget link, MiniProgramTarget miniProgram, TextTarget text) {
        this.link = link;
        this.miniProgram = miniProgram;
        this.text = text;
    }
}
