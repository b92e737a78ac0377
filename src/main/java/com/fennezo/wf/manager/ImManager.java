/*
 * Base for chat-app cleaners. It keeps one file list per category plus a cache list; a subclass's
 * scan fills these lists and its deleteCache trims the cache list. resetStatus empties the
 * category lists and the total but leaves cacheList alone, so each scan has to reassign cacheList
 * itself.
 */
package com.fennezo.wf.manager;

import com.fennezo.wf.utils.file.FileExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class ImManager extends BaseCleanManager {

    /**
     * image is an ArrayList, while the other categories are LinkedLists.
     */
    protected List<File> image = new ArrayList<>();
    protected LinkedList<File> video = new LinkedList<>();
    protected LinkedList<File> download = new LinkedList<>();
    protected LinkedList<File> voice = new LinkedList<>();
    protected LinkedList<File> emoji = new LinkedList<>();
    /**
     * Null until a subclass's scan assigns it, so getCacheList returns null before the first scan.
     */
    protected LinkedList<File> cacheList = null;

    /**
     * The setters store the caller's list itself, so a later resetStatus clears that same list for
     * the caller too.
     */
    public void setVoice(LinkedList<File> voice) {
        this.voice = voice;
    }

    public void setEmoji(LinkedList<File> emoji) {
        this.emoji = emoji;
    }

    public void setDownload(LinkedList<File> download) {
        this.download = download;
    }

    public void setImage(List<File> image) {
        this.image = image;
    }

    public void setVideo(LinkedList<File> video) {
        this.video = video;
    }

    public LinkedList<File> getCacheList() {
        return cacheList;
    }

    public void setCacheList(LinkedList<File> cacheList) {
        this.cacheList = cacheList;
    }

    public LinkedList<File> getVoice() {
        return voice;
    }

    public LinkedList<File> getEmoji() {
        return emoji;
    }

    public LinkedList<File> getDownload() {
        return download;
    }

    public List<File> getImage() {
        return image;
    }

    public LinkedList<File> getVideo() {
        return video;
    }

    public abstract void scan();


    public abstract void deleteCache();


    public void remove() {
        FileExecutor.removeAll();
    }

    /**
     * Clears the lists in place, so any list already handed out by a getter is emptied as well.
     */
    protected void resetStatus() {
        totalCleanSize = 0;
        image.clear();
        video.clear();
        emoji.clear();
        download.clear();
        voice.clear();
    }
}
