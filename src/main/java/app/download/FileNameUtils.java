/*
 * Builds a file name that no existing entry in the given directory uses by appending "(n)" before
 * the extension and counting n up from 1. The bare name is never returned, so the first candidate
 * is already "name(1).ext".
 */
package app.download;

import java.io.File;

public class FileNameUtils
{
    public static final int MAX_PATH_LENGTH = 255;

    public static final int MAX_NAME_LENGTH = 255;

    /**
     * 在文件名后添加'(n)'，n 从 1 开始递增，直到目录中不存在同名文件为止
     * 该方法也会处理文件名超过长度限制的文件名称
     * 如果文件名超过长度限制，会处理成"文件名的前N位 + (n) + 后缀"的格式，其中N为允许的最大长度
     *
     * @param dir 文件所在目录
     * @param fileName 原始文件名
     * @return 返回处理过的唯一文件名
     */
    public static String makeUniqueFileName(String dir, String fileName) {
        String name;
        String ext;
        int dot = fileName.lastIndexOf(".");
        int len = fileName.length();
        if (dot != -1) {
            ext = fileName.substring(dot, len);
        } else {
            ext = "";
            dot = len;
        }
        name = fileName.substring(0, dot);
        for (int i = 1;; i++) {
            int limit = MAX_NAME_LENGTH - 2 - ext.length() - String.valueOf(i).length(); //保留'(n)'的长度
            // For ".txt" and i = 1 the limit is 255 - 2 - 4 - 1 = 248. A longer base is cut to its
            // first 247 characters, and because name is reassigned it stays cut for every later i.
            if (name.length() > limit) {
                name = name.substring(0, limit - 1);
            }
            String result = name + "(" + i + ")" + ext;
            if (!new File(dir, result).exists()) {
                return result;
            }
        }
    }
}
