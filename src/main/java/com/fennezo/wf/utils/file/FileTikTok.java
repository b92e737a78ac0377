/*
 * Scans one fixed app-data folder on external storage and sorts its files into three groups by
 * subfolder prefix: junk, video cache and video files. It can then delete a chosen group.
 * scanner() resets the shared static lists, walks the folder on the FileExecutor through getFile,
 * getFolder and handleFile, posts a progress event per item, then sets stopped and reports sizes
 * through CallBack. clearFolder(int, CallBack) deletes whichever list the last scan filled, so it
 * finds nothing after stop(), which clears those lists.
 */
package com.fennezo.wf.utils.file;

import android.os.Environment;

import androidx.core.util.Pair;

import com.fennezo.wf.utils.bus.EventBusMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileTikTok {

	/**
	 * 3001：垃圾 3002：视频缓存 3003：视频文件
	 */
	public static final int EVENT_RUBBISH = 3001;
	public static final int EVENT_VIDEO_CACHE = 3002;
	public static final int EVENT_VIDEO_FILE = 3003;

	public interface CallBack {
		/**
		 * Receives four sizes (total, junk, video cache, video files) after a scan, and a single 0
		 * after a deletion.
		 */
		public void result(long... sizes);
	}

	private static List<File> rubbishList = Collections.synchronizedList(new ArrayList<>());
	private static List<File> videoCacheList = Collections.synchronizedList(new ArrayList<>());
	private static List<File> videoFileList = Collections.synchronizedList(new ArrayList<>());

	private static volatile long scannedSize = 0;
	/**
	 * This field is public, so outside code can stop a scan. The same field also blocks every
	 * progress event.
	 */
	public static volatile boolean stopped = false;
	private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

	/**
	 * Each list is copied, so the deletion works on a snapshot even if a new scan clears the live
	 * list. An unknown code does nothing, and the callback is then never called.
	 */
	public static void clearFolder(int position, CallBack back) {
		switch (position) {
		case EVENT_RUBBISH:
			clearFolder(new ArrayList<>(rubbishList), back);
			break;
		case EVENT_VIDEO_CACHE:
			clearFolder(new ArrayList<>(videoCacheList), back);
			break;
		case EVENT_VIDEO_FILE:
			clearFolder(new ArrayList<>(videoFileList), back);
			break;
		}
	}

	private static void clearFolder(final ArrayList<File> fileList, CallBack back) {
		FileExecutor.execute(new Runnable() {
			@Override
			public void run() {
				if (fileList != null && fileList.size() > 0) {
					for (int i = 0; i < fileList.size(); i++) {
						// Each entry gets its own current-time cutoff. Entries that are empty
						// folders are removed as well.
						clearFolder(new File(fileList.get(i).getAbsolutePath()), System.currentTimeMillis());
					}
				}
				// Always reports 0 on the executor thread once every entry has been tried, even
				// when the list was empty.
				back.result(0);
			}
		});
	}

	/**
	 * 清除文件以及所有子文件夹
	 */
	public static void clearFolder(File file, long time) {
		// Same rule as FileRubbish.clearFolder: files modified at or after time survive, and so do
		// the directories that still hold them.
		if (file != null && file.exists()) {
			file.setWritable(true);
			if (!file.isDirectory() ) {
				file.delete();
				return;
			}
			File[] files = file.listFiles();
			if (files != null) for (File f : files) {
				if (f.isDirectory()) clearFolder(f, time);
				if (f.isFile()) if (f.lastModified() < time) f.delete();
			}
			file.delete();
		}
	}

	public static void stop() {
		try {
			stopped = true;
			scannedSize = 0;
			rubbishList.clear();
			videoCacheList.clear();
			videoFileList.clear();
			FileExecutor.removeAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 扫描抖音
	 */
	public static void scanner(final CallBack back) {
		stopped = false;
		scannedSize = 0;
		rubbishList.clear();
		videoCacheList.clear();
		videoFileList.clear();
		// When the folder is missing or has no entries, the callback gets four zeros at once on
		// the caller's thread.
		File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.ss.android.ugc.aweme/");
		if (!f.exists()) {
			stop();
			back.result(0, 0, 0, 0);
			return;
		}
		final File[] dir = f.listFiles();
		if (dir == null || dir.length == 0) {
			stop();
			back.result(0, 0, 0, 0);
			return;
		}
		if (dir != null && dir.length > 0) {
			FileExecutor.execute(new Runnable() {
				@Override
				public void run() {
					for (int i = 0; i < dir.length; i++) {
						File file = dir[i];
						if (file.isFile()) getFile(file);
						else if (file.isDirectory()) if (!unFolder(file)) getFolder(file);
					}
					stopped = true;
					long rubbishSize = groupLength(new ArrayList<>(rubbishList));
					long videoCacheSize = groupLength(new ArrayList<>(videoCacheList));
					long videoFileSize = groupLength(new ArrayList<>(videoFileList));
					// scannedSize counts only files that were classified. It equals the sum of the three
					// groups, except that empty folders are also added to scannedSize.
					back.result(scannedSize, rubbishSize, videoCacheSize, videoFileSize);
				}
			});
		}
	}

	/**
	 * 获取长度
	 */
	private static long groupLength(ArrayList<File> list) {
		long length = 0;
		if (list == null || list.size() == 0) return length;
		for (int i = 0; i < list.size(); i++) {
			length += list.get(i).length();
		}
		return length;
	}

	private static void getFile(File f) {
		if (f == null) return;
		if (!f.isFile()) return;
		handleFile(f);
	}

	private static void handleFile(File f) {
		if (stopped) return;

		String absolutePath = f.getAbsolutePath();

		// Each pattern must match the whole absolute path, and the first match wins, so the order
		// of these tests decides the group. For example, a file anywhere under the cache subfolder
		// goes to rubbishList.
		if (absolutePath.matches(root + "/Android/data/com.ss.android.ugc.aweme/cache(.*?)")) {
			rubbishList.add(f);
			scannedSize += f.length();
			sendEvent(f, scannedSize);
			return;
		}

		if (absolutePath.matches(root + "/Android/data/com.ss.android.ugc.aweme/bytedance(.*?)")) {
			videoCacheList.add(f);
			scannedSize += f.length();
			sendEvent(f, scannedSize);
			return;
		}

		if (f.getAbsolutePath().matches(root + "/Android/data/com.ss.android.ugc.aweme/liveSplashCache(.*?)")) {
			videoCacheList.add(f);
			scannedSize += f.length();
			sendEvent(f, scannedSize);
			return;
		}

		if (absolutePath.matches(root + "/Android/data/com.ss.android.ugc.aweme/files(.*?)")) {
			videoFileList.add(f);
			scannedSize += f.length();
			sendEvent(f, scannedSize);
			return;
		}

		if (absolutePath.matches(root + "/Android/data/com.ss.android.ugc.aweme/awemeSplashCache(.*?)")) {
			videoFileList.add(f);
			scannedSize += f.length();
			sendEvent(f, scannedSize);
			return;
		}

		if (absolutePath.matches(root + "/Android/data/com.ss.android.ugc.aweme/splashCache(.*?)")) {
			videoFileList.add(f);
			scannedSize += f.length();
			sendEvent(f, scannedSize);
			return;
		}
		sendEvent(f, scannedSize);
	}

	/**
	 * Unlike FileRubbish.getFolder, stopped is not checked before recursing, so a stopped walk
	 * still lists the tree even though handleFile adds nothing.
	 */
	private static void getFolder(File file) {
		if (file == null) return;
		if (!file.isDirectory()) return;
		File[] files = file.listFiles();
		if (files != null && files.length > 0) {
			for (int i = 0; i < files.length; i++) {
				File f = files[i];
				if (f.isFile()) getFile(f);
				else if (f.isDirectory()) if (!unFolder(f)) getFolder(f);
			}
			return;
		}
		// Empty or unreadable folders join the junk group, so clearing that group removes them.
		if (stopped) return;
		rubbishList.add(file);
		scannedSize += file.length();
		sendEvent(file, scannedSize);
	}

	/**
	 * Names must match exactly and with case, a narrower rule than FileRubbish.unFolder.
	 */
	private static boolean unFolder(File f) {
		if ("Tencent".equals(f.getName())) return true;
		if ("com.tencent.mm".equals(f.getName())) return true;
		if ("com.tencent.mobileqq".equals(f.getName())) return true;
		return false;
	}

	/**
	 * Posts code 1010 with the file and running total to the default EventBus, on the walking
	 * thread, unless stopped is set.
	 */
	public static void sendEvent(File file, long size) {
		if (stopped) return;
		EventBus.getDefault().post(new EventBusMessage<File, Long>(1010, new Pair(file, size)));
	}

}
