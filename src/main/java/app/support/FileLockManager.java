/*
 * Holds two process-wide file locks, primary and secondary, on lock files whose paths come from
 * PathProvider. Each acquire creates the file if it is missing, opens a read-write channel once
 * and keeps it in static state. tryLockPrimary returns at once with true or false, while
 * lockSecondary blocks until the lock is granted. The release methods drop the lock and close the
 * channel, so the next acquire reopens it; all methods synchronize on the class and swallow every
 * I/O failure.
 */
package app.support;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import app.storage.PathProvider;

public class FileLockManager {

    private static File primaryFile;
    private static File secondaryFile;

    private static FileChannel primaryChannel;
    private static FileChannel secondaryChannel;

    private static FileLock primaryLock;
    private static FileLock secondaryLock;

    public synchronized static void lockSecondary() {
        Logger.checkInit();

        if (secondaryFile == null) {
            secondaryFile = new File(PathProvider.getSecondaryLockPath());
        }

        // If the file cannot be created, the method returns holding no lock and reports nothing.
        if (!secondaryFile.exists()) {
            try {
                secondaryFile.createNewFile();
            } catch (Exception e) {
                // ignore
                return;
            }
        }

        if (secondaryChannel == null) {
            try {
                RandomAccessFile f = new RandomAccessFile(secondaryFile, "rw");
                secondaryChannel = f.getChannel();
            } catch (Exception e) {
                // ignore
                return;
            }
        }

        try {
            // Blocks until no other process holds the lock. A second call while this JVM already
            // holds it throws an overlapping-lock exception, which is swallowed and leaves the
            // earlier lock in place.
            secondaryLock = secondaryChannel.lock();
        } catch (Throwable th) {
        }
    }

    public static synchronized boolean tryLockPrimary() {
        Logger.checkInit();

        if (primaryFile == null) {
            primaryFile = new File(PathProvider.getPrimaryLockPath());
        }

        if (!primaryFile.exists()) {
            try {
                primaryFile.createNewFile();
            } catch (Exception e) {
                // ignore
                return false;
            }
        }

        if (primaryChannel == null) {
            try {
                RandomAccessFile f = new RandomAccessFile(primaryFile, "rw");
                primaryChannel = f.getChannel();
            } catch (Exception e) {
                // ignore
                return false;
            }
        }

        try {
            // tryLock returns null when another process holds the lock. If this JVM already holds
            // it, the overlapping-lock exception lands in the catch and the result is false.
            FileLock lock = primaryChannel.tryLock();
            if (lock != null) {
                primaryLock = lock;
                return true;
            }
        } catch (Throwable th) {
        }

        return false;
    }

    public synchronized static void releasePrimaryLock() {
        Logger.checkInit();

        FileLock lock = primaryLock;
        if (lock != null) {
            try {
                lock.release();
            } catch (Exception ex) {
            } finally {
                // The field is cleared in finally, so even a failed release lets the next
                // tryLockPrimary start afresh.
                primaryLock = null;
            }
        }

        FileChannel channel = primaryChannel;
        if (channel != null) {
            try {
                // Closing the channel also releases any lock still held on it, while the File
                // object stays cached for reuse.
                channel.close();
            } catch (Exception e) {
            } finally {
                primaryChannel = null;
            }
        }
    }

    public synchronized static void releaseSecondaryLock() {
        Logger.checkInit();

        FileLock lock = secondaryLock;
        if (lock != null) {
            try {
                lock.release();
            } catch (Exception ex) {
            } finally {
                secondaryLock = null;
            }
        }

        FileChannel channel = secondaryChannel;
        if (channel != null) {
            try {
                channel.close();
            } catch (Exception e) {
            } finally {
                secondaryChannel = null;
            }
        }
    }
}
