// Stand-in for Glide's InternalCacheDiskCacheFactory: the disk cache, fetched bytes by key in the app's cache dir, least recently used deleted past its size.
package com.bumptech.glide.load.engine.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public class InternalCacheDiskCacheFactory {
    private final File dir;
    private final long size;

    public InternalCacheDiskCacheFactory(Context context, long size) {
        dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        this.size = size;
    }

    /** The bytes kept under the key, or null. */
    public synchronized byte[] get(String key) {
        File file = file(key);
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // Touching the file makes put's eviction treat it as recently used, while Glide's disk
            // cache tracks use in a journal instead.
            file.setLastModified(System.currentTimeMillis());
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps the bytes under the key (a failed write keeps nothing), then deletes the least recently used files past the size. */
    public synchronized void put(String key, byte[] bytes) {
        try {
            dir.mkdirs();
            Files.write(file(key).toPath(), bytes);
        } catch (IOException e) {
            return;
        }
        File[] files = dir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; total > size && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File file(String key) {
        // Names each file by a name-based UUID of the key, while Glide names entries by a SHA-256
        // hash of the key.
        return new File(dir, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
