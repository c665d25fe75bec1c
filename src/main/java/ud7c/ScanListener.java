package ud7c;

/**
 * 扫描监听器
 */
public interface ScanListener {

    // 单个应用项
    void onAppFound(AppJunkInfo info);

    // 进度条
    void onFileScanned(int percent, String filePath, long totalBytes);

    // 回显
    void onTotalSize(long totalBytes);
}
