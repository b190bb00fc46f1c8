package app.list;

/**
 * One type serves both as list rows and as inclusive audio index ranges. Unset fields keep their
 * defaults.
 */
public class TitleEntry{
    public String title;
    public String subtitle;
    public int startPage;
    public int endPage;

    public int kind;
    public TitleEntry(String title, String subtitle,int kind){
        this.title=title;
        this.subtitle=subtitle;
        this.kind=kind;
    }
    public TitleEntry(String title){
        this.title=title;
    }


    public TitleEntry(int startPage,int endPage){
        this.startPage=startPage;
        this.endPage=endPage;
    }
}
