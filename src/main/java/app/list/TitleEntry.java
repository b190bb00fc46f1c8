/*
 * Holds one list row: either a title with an optional subtitle and audio id, or a first and last
 * index range. Each constructor sets only its own fields and leaves the rest null or zero.
 */
package app.list;

public class TitleEntry{
    public String title;
    public String subtitle;
    public int firstVerse;
    public int lastVerse;

    public int audioId;
    public TitleEntry(String title, String subtitle,int audioId){
        this.title=title;
        this.subtitle=subtitle;
        this.audioId=audioId;
    }
    public TitleEntry(String title){
        this.title=title;
    }


    public TitleEntry(int firstVerse,int lastVerse){
        this.firstVerse=firstVerse;
        this.lastVerse=lastVerse;
    }
}
