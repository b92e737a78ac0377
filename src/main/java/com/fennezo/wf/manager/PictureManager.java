/*
 * Scans four fixed picture folders on external storage: DCIM thumbnails, Android/data, and the two
 * Screenshots folders. It turns the stream of sizes they report into a running text label.
 * executeScan builds an Observable that does nothing until subscribed; each subscription resets
 * the total and lists, then scans on a new thread and keeps the four results for the getters.
 * Sizes flow from the scan callbacks through onNext into map, which adds each one to
 * totalCleanSize and builds a fresh SpannableStringBuilder. release clears everything, and the
 * getters then return null until a later scan assigns them again.
 */
package com.fennezo.wf.manager;

import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.fennezo.wf.utils.ImHelper;
import com.fennezo.wf.utils.file.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.util.LinkedList;

public class PictureManager extends BaseCleanManager {

    /**
     * Each of these lists is null before executeScan assigns it and again after release.
     */
    private LinkedList<File> thumbnailPics;
    private LinkedList<File> dataPics;
    private LinkedList<File> dcimScreens;
    private LinkedList<File> picturesScreens;

    public static PictureManager getInstance() {
        return InnerHolder.instance;
    }

    private PictureManager() {
    }

    public LinkedList<File> getThumbnailPics() {
        return thumbnailPics;
    }


    public LinkedList<File> getDataPics() {
        return dataPics;
    }


    public LinkedList<File> getDcimScreens() {
        return dcimScreens;
    }


    public LinkedList<File> getPicturesScreens() {
        return picturesScreens;
    }

    /**
     * Holder idiom: class initialisation creates the single instance on the first getInstance
     * call.
     */
    private static final class InnerHolder {
        private final static PictureManager instance = new PictureManager();

    }

    public void release() {
        resetStatus();
    }

    /**
     * Because doOnSubscribe sits above subscribeOn, the reset runs on the new thread just before
     * scanning, on every subscription.
     */
    public Observable<SpannableStringBuilder> executeScan() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Long> emitter) {
                final String tPath = MessageFormat.format("{0}/DCIM/.thumbnails",
                        Environment.getExternalStorageDirectory());
                final String dPath = MessageFormat.format("{0}/Android/data/", Environment.getExternalStorageDirectory());
                final String dcPath = MessageFormat.format("{0}/DCIM/Screenshots", Environment.getExternalStorageDirectory());
                final String pcPath = MessageFormat.format("{0}/Pictures/Screenshots", Environment.getExternalStorageDirectory());

                // The scans run one after another, and each list's getter returns null until that
                // list's own scan returns.
                thumbnailPics = ImHelper.scanDirNoRecursion(tPath, l -> onScannedFile(emitter, l));
                dataPics = ImHelper.scanDirNoRecursion(dPath, l -> onScannedFile(emitter, l));
                dcimScreens = ImHelper.scanDirNoRecursion(dcPath, l -> onScannedFile(emitter, l));
                picturesScreens = ImHelper.scanDirNoRecursion(pcPath, l -> onScannedFile(emitter, l));
                emitter.onComplete();
            }

            private void onScannedFile(ObservableEmitter<Long> emitter, Long l) {
                // After disposal, sizes are dropped, but the remaining scans still run to the end.
                if (!emitter.isDisposed()) {
                    emitter.onNext(l);
                }
            }
        }).map(new Function<Long, SpannableStringBuilder>() {
            @Override
            public SpannableStringBuilder apply(@NonNull Long size) {
                // The total is cumulative, so emitted values of 100 and then 200 produce labels
                // for 100 and then 300.
                totalCleanSize += size;
                String fileSize = FileUtil.formatFileSize(totalCleanSize).replace("-", " ");
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("已扫描出");
                int start = builder.length();
                builder.append(fileSize);
                // Only the size is drawn at 72 px; INCLUSIVE_EXCLUSIVE lets text inserted at its
                // start join the span, but not text appended after it.
                builder.setSpan(new AbsoluteSizeSpan(72), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("图片 ");
                return builder;
            }
        }).doOnSubscribe(disposable -> resetStatus())
                .subscribeOn(Schedulers.newThread());
    }

    private void resetStatus() {
        totalCleanSize = 0L;
        releaseList();
    }

    /**
     * Each list is cleared before its field is nulled, so a list already handed out by a getter is
     * emptied too.
     */
    private void releaseList() {
        if (thumbnailPics != null) {
            thumbnailPics.clear();
            thumbnailPics = null;
        }
        if (dataPics != null) {
            dataPics.clear();
            dataPics = null;
        }
        if (dcimScreens != null) {
            dcimScreens.clear();
            dcimScreens = null;
        }
        if (picturesScreens != null) {
            picturesScreens.clear();
            picturesScreens = null;
        }
    }
}
