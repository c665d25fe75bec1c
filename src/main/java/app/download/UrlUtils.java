/*
 * Helpers for HTTP handling in the download code: URL scheme checks, and guessing a local file
 * name from the Content-Disposition header, the URL and the MIME type. They also format host and
 * port, look up and remove header-map entries ignoring case, parse Content-Range values into
 * ContentRange, and classify status codes. The methods are independent, and the only state is the
 * compiled Content-Disposition pattern.
 */
package app.download;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlUtils
{
    public static boolean isHttpUrl(final String url) {
        return (null != url) && (url.length() > 6) && url.substring(0, 7).equalsIgnoreCase("http://");
    }

    public static boolean isHttpsUrl(final String url) {
        return (null != url) && (url.length() > 7) && url.substring(0, 8).equalsIgnoreCase("https://");
    }

    /**
     * 根据 Content-Disposition、url 和 mimeType 推测文件名
     *
     * @param url        url
     * @param contentDis Content-Disposition 头的值
     * @param mimeType   mimeType
     * @return fileName
     */
    public static String guessFileName(final String url, final String contentDis, final String mimeType) {
        // Sources are tried in order: a file name from Content-Disposition, then the last path
        // segment of the decoded URL, then "downloadfile". The MIME type only supplies an
        // extension when the name has no dot.
        String fileName = null;
        String extension = null;

        if (contentDis != null) {
            fileName = parseContentDispositionFileName(contentDis);
            if (fileName != null) {
                // Keeps only the part after the last '/', so a header file name "dir/a.zip"
                // becomes "a.zip".
                int index = fileName.lastIndexOf('/') + 1;
                if (index > 0) {
                    fileName = fileName.substring(index);
                }
            }
        }

        // Try to get the file name from the URL
        if (fileName == null) {
            String decodedUrl = Uri.decode(url);
            if (decodedUrl != null) {
                int queryIndex = decodedUrl.indexOf('?');
                if (queryIndex > 0) {
                    decodedUrl = decodedUrl.substring(0, queryIndex);
                }
                if (!decodedUrl.endsWith("/")) {
                    int index = decodedUrl.lastIndexOf('/') + 1;
                    if (index > 0) {
                        fileName = decodedUrl.substring(index);
                    }
                }
            }
        }

        if (fileName == null) {
            fileName = "downloadfile";
        }

        // The first dot decides: any name containing a dot keeps its own extension, and the split
        // below joins back to the same string, so "a.tar.gz" stays "a.tar.gz".
        int dotIndex = fileName.indexOf('.');
        if (dotIndex < 0) {
            if (mimeType != null) {
                // With no dot, a MIME type known to MimeTypeMap supplies the extension, so
                // "application/pdf" turns "report" into "report.pdf". Otherwise text types get
                // ".html" or ".txt" and everything else gets ".bin", so no header, a URL ending in
                // '/' and no MIME type give "downloadfile.bin".
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension != null) {
                    extension = "." + extension;
                }
            }
            if (extension == null) {
                if (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                    if (mimeType.equalsIgnoreCase("text/html")) {
                        extension = ".html";
                    } else {
                        extension = ".txt";
                    }
                } else {
                    extension = ".bin";
                }
            }
        } else {
            if (mimeType != null) {
                // 比较结果未被使用，扩展名始终保留
                int lastDotIndex = fileName.lastIndexOf('.');
                String typeFromExt =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(lastDotIndex + 1));
                if (typeFromExt != null) {
                    typeFromExt.equalsIgnoreCase(mimeType);
                }
            }
            extension = fileName.substring(dotIndex);
            fileName = fileName.substring(0, dotIndex);
        }
        return fileName + extension;
    }

    /**
     * URL中主机和端口部分的字符串表示
     * IPv6 主机会用方括号 [ 和 ] 括起来
     *
     * @param info           url
     * @param addDefaultPort 为 true 时总是附带端口, 否则只在端口不是协议默认端口时附带
     * @return host[:port]
     */
    public static String getHostAndPort(URL info, boolean addDefaultPort) {
        StringBuilder hosts = new StringBuilder();
        String host;
        if (info.getHost().contains(":")) {
            host = "[" + info.getHost() + "]";
        } else {
            host = info.getHost();
        }
        if (addDefaultPort) {
            hosts.append(host);
            hosts.append(":");
            // getPort returns -1 when the URL has no explicit port, so the protocol default is used then.
            hosts.append(info.getPort() == -1 ? info.getDefaultPort() : info.getPort());
        } else {
            // getDefaultPort knows only http and https, so for other protocols an explicit port is
            // always appended and a missing one never is.
            if (info.getPort() == -1 || info.getPort() == getDefaultPort(info.getProtocol())) {
                hosts.append(host);
            } else {
                hosts.append(host);
                hosts.append(":");
                hosts.append(info.getPort());
            }
        }
        return hosts.toString();
    }

    public static String getValueIgnoreCase(final String name, final HashMap<String, String> header) {
        // Returns null for an empty name or an empty map. Otherwise it returns the first key equal
        // to name ignoring case, in HashMap iteration order, so when keys differ only in case,
        // which one wins is unspecified.
        if (TextUtils.isEmpty(name) || header == null || header.size() == 0) {
            return null;
        }
        Iterator<Map.Entry<String, String>> iterator = header.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (name.equalsIgnoreCase(next.getKey())) {
                return next.getValue();
            }
        }
        return null;
    }

    public static ContentRange parseContentRange(final String contentRangStr) {
        if (TextUtils.isEmpty(contentRangStr)) {
            return null;
        }
        // Expects "unit range/total": "bytes 0-499/1234" gives unit bytes, start 0, end 499 and
        // total 1234. Exactly one space and exactly one '/' are required, or null is returned.
        String[] split = contentRangStr.split(" ");
        if (split.length != 2) {
            return null;
        }
        ContentRange contentRange = new ContentRange();
        contentRange.unit = split[0];
        String[] slashSplits = split[1].split("/");
        if (slashSplits.length != 2) {
            return null;
        }
        if ("*".equals(slashSplits[1])) {
            contentRange.total = ContentRange.UNSPECIFIED;
        } else {
            try {
                contentRange.total = Long.parseLong(slashSplits[1]);
            } catch (NumberFormatException ignore) {
            }
        }

        if ("*".equals(slashSplits[0])) {
            contentRange.end = ContentRange.UNSPECIFIED;
            contentRange.start = ContentRange.UNSPECIFIED;
        } else {
            String[] rangeSplits = slashSplits[0].split("-");
            // A range without exactly two '-' parts still returns the object, with start and end
            // left at 0.
            if (rangeSplits.length != 2) {
                return contentRange;
            }
            try {
                contentRange.start = Long.parseLong(rangeSplits[0]);
            } catch (NumberFormatException ignore) {
            }

            try {
                contentRange.end = Long.parseLong(rangeSplits[1]);
            } catch (NumberFormatException ignore) {
            }
        }
        return contentRange;
    }

    public static boolean isSupportedUrl(String urlString) {
        return (null != urlString) && (urlString.length() != 0)
                && (isHttpUrl(urlString) || isHttpsUrl(urlString) || isFtpUrl(urlString));
    }

    public static boolean isHttpOrHttpsUrl(String urlString) {
        return isHttpUrl(urlString) || isHttpsUrl(urlString);
    }

    /**
     * A missing header gives null, which parseLong rejects, so an absent header and a bad value
     * both yield defaultValue after the stack trace is printed.
     */
    public static long getHeaderLong(HttpURLConnection connection, String key, long defaultValue) {
        String value = connection.getHeaderField(key);
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static int getDefaultPort(String protocol) {
        if (protocol.equals("http")) {
            return 80;
        } else if (protocol.equals("https")) {
            return 443;
        }
        return -1;
    }

    public static class ContentRange
    {
        /**
         * Value used for '*' fields in a Content-Range; fields the parser never sets stay 0.
         */
        public static final long UNSPECIFIED = -1L;

        public long start;

        public long end;

        public long total;

        public String unit;

        public ContentRange() {
        }

        @Override
        public String toString() {
            return unit + " " + start + "-" + end + "/" + total;
        }
    }

    /**
     * Matches "attachment;" followed by filename=, with or without quotes, running to the end of
     * the header. find() lets the match start anywhere, and group 2 is the name without its
     * quotes.
     */
    private static final Pattern CONTENT_DISPOSITION_PATTERN =
            Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", Pattern.CASE_INSENSITIVE);

    public static String parseContentDispositionFileName(String str) {
        try {
            Matcher m = CONTENT_DISPOSITION_PATTERN.matcher(str);
            if (m.find()) {
                return m.group(2);
            }
        } catch (IllegalStateException ex) {
            // This function is defined as returning null when it can't parse the header
        }
        return null;
    }

    public static boolean isFtpUrl(final String url) {
        return (null != url) && (url.length() > 5) && url.substring(0, 6).equalsIgnoreCase("ftp://");
    }

    public static String encodeSpaces(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // replaceAll takes a regex, but a single space has no special meaning, so every space
        // becomes "%20" and nothing else is encoded.
        return url.contains(" ") ? url.replaceAll(" ", "%20") : url;
    }

    public static String removeValueIgnoreCase(final String name, final HashMap<String, String> header) {
        if (TextUtils.isEmpty(name) || header == null || header.size() == 0) {
            return null;
        }
        Iterator<Map.Entry<String, String>> iterator = header.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (name.equalsIgnoreCase(next.getKey())) {
                String value = next.getValue();
                // Returning right after the removal means the iterator is never advanced after the
                // map changed, so no ConcurrentModificationException arises.
                header.remove(next.getKey());
                return value;
            }
        }
        return null;
    }

    public static boolean isSuccessStatus(int code) {
        // Only 200 OK and 206 Partial Content count as success.
        return code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_PARTIAL;
    }

    public static boolean isClientErrorStatus(int code) {
        return (code >= 400 && code < 500) || code == 610 || code == 608;
    }
}
