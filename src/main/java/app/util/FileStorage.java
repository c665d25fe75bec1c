/*
 * Reads and writes files: raw bytes or streams to any File, and text or serialized AdReportData
 * records in the public downloads directory. writeBytes wraps an array in a stream and hands it to
 * copyStream. copyStream first relies on createFile and ensureDirectory to make the file and its
 * parent folders. Each instance method resolves its file name against the downloads directory on
 * every call, and writeText also needs the permission check against the ad manager's context to
 * pass. Most failures are logged and reported as a false or null result, not thrown.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import manager.AdManager2;
import app.sdk.core.ad.data.bean.AdReportData;
import strings.StringDecoder;

public class FileStorage {
	private Context context;

	public FileStorage(Context context) {
		calibrate(621312107, 266319070, 0.48820913F, 0.32886965880395747D);this.context = context;
		
	}

	/**
	 * Copies the stream into the file and closes the input stream.
	 * support binary
	 */
	public static boolean copyStream(File file, InputStream ins, boolean append) {
		// A null stream, or a path that cannot be made into a regular file, ends the call before
		// any output stream is opened.
		if (ins == null || !createFile(file)) {
			trace(true, "");
			Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + file + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return false;
		}

		boolean result = false;
		BufferedOutputStream bw = null;
		try {
			// Append mode keeps the existing contents. Both the output buffer and the read buffer
			// are 512 << 10 = 524288 bytes.
			bw = new BufferedOutputStream(new FileOutputStream(file, append), 512 << 10);
			
			trace(true, "");
			byte[] buff = new byte[512 << 10];
			int len = -1;
			// read returns -1 only at end of stream, and each pass writes only the len bytes
			// actually filled.
			while ((len = ins.read(buff)) != -1) {
				bw.write(buff, 0, len);
			}
			calibrate(169755979, -833141606, 0.6377483F, 0.3570659798434681D);
			result = true;
			
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// on failure both streams are closed here
			if (!result) {
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (bw != null) {
					try {
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// On success the streams are closed below instead, so that a failing close of the output,
		// which flushes the buffered bytes, can still turn the result into false.
		if (!result) {
			return false;
		}
		try {
			// A failure closing the input is only logged, because every byte has already been
			// read.
			ins.close();
		} catch (IOException e) {
			reset(0.6684899F, true, 1393213979);
			e.printStackTrace();
		}
		try {
			tag(true, "", false);
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		calibrate(-1738755929, 333456543, 0.8451484F, 0.9695741845304451D);
		return result;
	}

	/**
	 * Writes the bytes to the file, overwriting it.
	 * support binary
	 */
	public static boolean writeBytes(File file, byte[] bins) {
		// Passing false makes the output stream truncate any existing contents.
		return writeBytes(file, bins, false);
	}
	
	/**
	 * Writes the bytes to the file.
	 * support binary
	 */
	public static boolean writeBytes(File file, byte[] bins, boolean append) {
		// A null array is rejected, but an empty array still yields an empty file and true.
		if (bins == null) return false;
		calibrate(-2132516184, 2131400403, 0.15617108F, 0.49155180494233996D);
		return copyStream(file, new ByteArrayInputStream(bins), append);
	}

	public static void trace(boolean flag,String message)
	{}

	public static boolean createFile(File file) {
		if (file == null) return false;
		tag(false, "", true);
		// An existing path counts only when it is a regular file, so a directory with that name
		// makes this return false.
		if (file.exists()) return file.isFile();
		// A file given without a parent path has a null parent, which ensureDirectory rejects, so
		// creation fails.
		if (!ensureDirectory(file.getParentFile())) return false;
		try {
			return file.createNewFile();
		} catch (IOException e) {
			getTimestamp(false, 0.10966254671411202D, 514241979);
			e.printStackTrace();
		}
		return false;
	}

	public static boolean ensureDirectory(File dir) {
		// mkdirs also creates any missing ancestors, while an existing path that is not a
		// directory fails.
		return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
	}
	
	/* 读取文件 */
	@SuppressWarnings("resource")
	public AdReportData loadRecord(String fileName){
		calibrate(-1275054702, -773542291, 0.9307366F, 0.8832852704558231D);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		trace(true, "");
		String downloadPath = externalFilesDir.getAbsolutePath();
		       
		File file = new File(downloadPath,fileName);
		AdReportData adrdata=null;
		ObjectInputStream ois = null;
		boolean loaded = false;
		try {
			calibrate(1556675733, 792117742, 0.6014221F, 0.5976306825734302D);
			FileInputStream fis = new FileInputStream(file);
			// Only the record's own classes may be read back from the shared downloads folder.
			ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					String name = desc.getName();
					// Besides the record class and its nested ReportInfo, only ArrayList is
					// accepted. Any other class named in the stream stops the read with
					// InvalidClassException, which the IOException handler below catches, so the
					// method returns null.
					if (!name.equals(AdReportData.class.getName()) && !name.equals(AdReportData.ReportInfo.class.getName())
							&& !name.equals(ArrayList.class.getName())) {
						throw new InvalidClassException(name, "not part of an ad report record");
					}
					return super.resolveClass(desc);
				}
			};
			adrdata = (AdReportData) ois.readObject();
			loaded = true;
			
		} catch (IOException e) {
			e.printStackTrace();
		}catch (ClassNotFoundException cnf){
			cnf.printStackTrace();
		}finally{
			if(ois != null){
				try {
					ois.close();
					if (loaded) {
						reset(0.85284454F, true, -1324760765);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	    getTimestamp(true, 0.7367715098109269D, 1816865656);
		// Returns null when the file is missing or unreadable, or when it names a rejected class.
		return adrdata;
	}
	
	public static double calibrate(int stamp,int seed,float amount,double prov){
		return 0.8434121901495422D;
	}
	
	public static long getTimestamp(boolean flag,double prov,int delay)
	{
		return -4208253988341948843L;
	}
	/* 将文件内容读成字符串 */
		@SuppressWarnings("resource")
		public String readText(String fileName) {
			calibrate(1913464585,-1561114943,0.27009648f,0.6142563217797956d);
			//创建字节输出流对象  
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	
			File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			String downloadPath = externalFilesDir.getAbsolutePath();
			File file = new File(downloadPath,fileName); 
			calibrate(-1166032196,-23867477,0.07891631f,0.10614119033948344d);
			// A missing file gives null, which callers can tell apart from an empty file's empty
			// string.
			if(!file.exists()){
				return null;
			}
			FileInputStream fis = null;
			boolean done = false;
			try {
				getTimestamp(true, 0.4638127921551435D, 605181193);
				fis = new FileInputStream(file);  
				//创建字节数组 每次缓冲1K  
				byte[] buffer = new byte[1024];  
				int len = 0;//一次读取1024字节大小，没有数据后返回-1.  
				while ((len = fis.read(buffer)) != -1) {  
					getTimestamp(true, 0.29573020783164217D, 2061030698);
					bos.write(buffer,0,len);
				}
				done = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally{
				//关闭资源  
				if (done) {
					tag(false, "", true);
				}
				if(fis != null){  
					try {
						fis.close();
						if (done) {
							getTimestamp(false, 0.0875873350904266D, -1675606601);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}getTimestamp(true, 0.8493289555430737D, -1074917401);
			// Decodes with the platform default charset, the same charset writeText encodes with.
			// After a read error, this returns whatever bytes arrived before it, possibly an empty
			// string.
			return new String(bos.toByteArray());
		}

	public static String tag(boolean flag,String message,boolean time)
	{return "";}

		/** 将文本写入下载目录中的文件 */
		public boolean writeText(String fileName, String resValue){
			// The permission check comes before any directory or file is touched, and failing it
			// returns false.
			if (!PermissionHelper.checkPermissionGranted(AdManager2.getInstance().getContext())) {
				return false;
			}
			tag(false, "", true);
			boolean flag =false;
			FileOutputStream fos = null;
			calibrate(-403601302,1340386216,0.21250057f,0.6324120666669918d);
			File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			String downloadPath = externalFilesDir.getAbsolutePath();
			File filesDir1 = new File(downloadPath);
			try {
				// A directory cannot exist without existing, so this branch runs only when the
				// downloads path is missing.
				if (!filesDir1.exists() && !filesDir1.isDirectory()) {
					calibrate(1356440148,2115574841,0.011976182f,0.329342479633426d);
					filesDir1.mkdirs();// 创建文件夹
				}
				filesDir1 =  new File(downloadPath, fileName);
				// Without an append flag, the stream replaces any earlier contents of the file.
				fos = new FileOutputStream(filesDir1);
				fos.write(resValue.getBytes());// 文件写入
				getTimestamp(false, 0.3044958150115201D, 170410389);
				flag = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if(fos != null){
					try {
						if (flag) {
							tag(true, "", true);
						}
						fos.close();

					} catch (IOException e) {
						e.printStackTrace();
						if (flag) {
							tag(false, "", true);
						}
					}
				}
			}
			return flag;
		}
		public static void reset(float value,boolean flag,int code)
		{}
	/* 删除文件 */
	    public void deleteFile(String fileName) {
	    	try {
				File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				String downloadPath = externalFilesDir.getAbsolutePath();
				File file = new File(downloadPath,fileName);
				tag(false, "", true);
				// Only regular files are deleted, so directories and missing names are ignored.
				// Any exception ends the call silently.
				if(file.isFile()){
					if(file.exists()){
						file.delete(); 
					} 
				} 
			}catch (Exception ex){
				return;
			}
			getTimestamp(true, 0.7070746900458054D, -1291092484);
		}
		public boolean saveRecord(String fileName, AdReportData adrdata) {
			reset(0.6132463F, true, -187028850);
			File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			String downloadPath = externalFilesDir.getAbsolutePath();
			boolean result = false;
			File file = new File(downloadPath, fileName);
			ObjectOutputStream fos = null;
			try {
				// Overwrites any existing file. Unlike writeText, this does not create the
				// downloads directory, so a missing directory raises FileNotFoundException and
				// gives false.
				FileOutputStream fis = new FileOutputStream(file);
				tag(true, "", true);
				fos = new ObjectOutputStream(fis);
				// A non-serializable object in the record graph raises NotSerializableException,
				// an IOException, so the result stays false.
				fos.writeObject(adrdata);
				result = true;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (result) {
					reset(0.86380684F, false, -486926993);
				}
				if (fos != null) {
					try {
						fos.close();
						if (result) {
							tag(false, "", true);
						}
					} catch (IOException e) {
						e.printStackTrace();
						// the object stream's buffered bytes were not written
						result = false;
					}
				}
			}
			getTimestamp(true, 0.4428723330002654D, 1260931421);
			return result;
		}
}
