/*
 * Runs one download by splitting the target into segments through SegmentManager and running a
 * DownloadWorker for each segment on TaskExecutor, up to maxWorkerCount at a time. Workers report
 * back through the WorkerListener callbacks. These callbacks move segment read and write
 * positions, the received and written byte counters, the learned content length and the segment
 * type. Task progress is a TaskState machine that changes only through transferToState. Listener
 * notifications are posted to handler, which is the main looper unless setHandler supplied one. A
 * failing worker is first retried on its own, then the whole task may be retried through
 * RetryPolicy, and only then does the task end in FAILED.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.buffer.BufferPool;
import app.buffer.PoolBuffer;
import app.download.NetworkUtils;
import app.download.TaskExecutor;
import app.download.UrlUtils;
import app.segment.SegmentManager;
import app.segment.SegmentRecordReader;
import app.segment.SegmentType;
import app.util.Logger;
import app.core.StrategyHolder;
import com.uc.browser.download.downloader.DownloadTask.ExistingFilePolicy;
import com.uc.browser.download.downloader.impl.TaskState;
import com.uc.browser.download.downloader.impl.segment.Segment;
import com.uc.browser.download.downloader.impl.segment.Segment.SegmentState;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The class takes both worker callbacks and speed callbacks, so all state for one download lives
 * in one object.
 */
public class DownloadTask implements DownloadWorker.WorkerListener, SpeedMeter.SpeedListener {
	/**
	 * Every callback except onInterceptDownloadWorkerRetry reaches the listener through a handler
	 * post. doWorkerRetry calls the intercept method directly on whatever thread reports the
	 * worker failure.
	 */
	public interface DownloadTaskListener {
		void onDownloadTaskRetry(DownloadTask task, int retryCount);
		void onDownloadTaskPause(DownloadTask task);
		void onDownloadTaskSpeedChanged(DownloadTask task, int speed);
		void onDownloadTaskStarted(DownloadTask task);
		void onDownloadTaskSuccess(DownloadTask task);
		void onDownloadTaskRedirect(DownloadTask task, String url);
		void onDownloadTaskFailed(DownloadTask task);
		/**
		 * lets the listener veto a worker retry
		 * @param task the task interested
		 * @param worker the failed worker
		 * @param errCode the errCode
		 * @return true for intercepted by task listener
		 */
		boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errCode);

		void onDownloadTaskResume(DownloadTask task);
		/**
		 * callback when response got
		 * @param task the task reported
		 * @param succ true for a successful response
		 * @param connectInfo http code received
		 * @param responseHeaders the response headers
		 */
		void onDownloadTaskResponse(DownloadTask task, boolean succ, int connectInfo, HashMap<String, String> responseHeaders);

		void onDownloadTaskUpdateSegmentType(DownloadTask task, int newSegmentType);

        /**
         * Posted only when the target file already exists and the request's policy is STOP_CREATE.
         * It receives the request, not this task.
         */
        void onTargetFileExist(com.uc.browser.download.downloader.DownloadTask mRequest2);
	}
	
	public static final int DEFAULT_WORKER_COUNT = 3;
	/**
	 * Segment type set when a ranged response is known to cover the whole content, or when partial
	 * requests are detected. doWorkerRetry treats this value and 0 as supporting partial requests.
	 * The code uses 3 when the length is unknown or ranges are not supported.
	 */
	public static final int SEGMENT_TYPE_SINGLE = 1;
	public static final int DEFAULT_SEGMENT_MODE = 2;
	public static final int DEFAULT_BUFFER_SIZE = 10;
	
	/**
	 * delay before a worker retry, in milliseconds
	 */
    private static final int RETRY_DELAY_MS = 1000;

	private DownloadTaskListener listener;
	
	private com.uc.browser.download.downloader.DownloadTask request;
	private Handler handler;
	private SegmentManager segments;
	
	/**
	 * Used only as the log prefix and returned by getTaskSerial.
	 */
	private int taskSerial;

    /**
     * removeWorker and stopWorkers assert that they run on the main looper thread before changing
     * this list.
     */
    private List<DownloadWorker> workers = new ArrayList<>(5);
	/**
	 * Counts workers started but not yet reported through onWorkerFinished. removeWorker does not
	 * change it, so it can differ from workers.size(). It reaching zero decides between finishing
	 * and pausing.
	 */
	private int activeWorkerCount;
	private int maxWorkerCount;
	
	private SpeedMeter speedMonitor;
	private RetryPolicy retryPolicy;
	/**
	 * Creates every worker. A task retry reconfigures it through applyConfig, and a final failure
	 * rolls it back with restoreLatestSnapshot.
	 */
	private WorkerConfig workerFactory;

	private HashMap<String, String> responseHeaders;
	private SpeedReporter speedReporter;
	
	private boolean allowRetry;
	private int maxRetryTimes;
    /**
     * -1 means not yet learned. onWorkerResponse sets it to 0 or 1 from the first matching
     * Content-Range. Only a positive value is passed to new workers.
     */
    private int overlapBytes;
	private boolean forcePartial;
	
	private File targetFile;
	
	/**
	 * 0 means no error recorded. setErrorInfo keeps the first non-zero code unless told to
	 * overwrite it.
	 */
	private int errorCode;
	private String errorMsg;
	private int connectErrCode;
	private TaskState state;
	
	/**
	 * The pending task-level retry. pause removes it from the executor, and it clears this field
	 * itself when it runs.
	 */
	private Runnable retryRunnable;

	/**
	 * The defaults are assigned before the null check. maxWorkerCount is then replaced by the
	 * request's getRetryCount value, and the segment strategy comes from request.redirectCount.
	 */
	public DownloadTask(com.uc.browser.download.downloader.DownloadTask request, DownloadTaskListener listener) {
		this.responseHeaders = new HashMap<String, String>();
		this.workerFactory = new WorkerConfig();
		this.errorCode = 0;
		this.state = TaskState.PENDING;

		this.allowRetry = true;
		this.maxRetryTimes = 3;
        this.overlapBytes = -1;
		this.activeWorkerCount = 0;
		this.maxWorkerCount = DEFAULT_WORKER_COUNT;
		this.forcePartial = false;
		
		speedReporter = new SpeedReporter();
		if (request == null || listener == null) {
			throw new NullPointerException("arguments error");
		}
				
		this.listener = listener;
		this.request = request;
		
		segments = new SegmentManager();
		segments.setStrategyType(request.redirectCount);
        maxWorkerCount = request.getRetryCount();
	}
	
	/**
	 * Saves the segment record with the paused flag and then notifies the listener. The state must
	 * already allow PAUSE, because the return value of transferToState is not checked.
	 */
	private void switchToPause() {
		log("switchToPause", null);
		transferToState(TaskState.PAUSE);
		setSegmentPaused(true);
		notifyPause();
	}

	/**
	 * Like every notify method, this posts to handler, so it needs handler set by prepareTask or
	 * setHandler first.
	 */
	private void notifyFailed() {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskFailed(DownloadTask.this);
            }
        });
	}

	/**
	 * Adds workers until maxCount is reached or SegmentManager has no more segments. nextSegment
	 * receives the current worker count, the limit and the average speed. For example, with a
	 * limit of 3 and one worker running, at most two new segments are requested. Lowering the
	 * limit never stops running workers.
	 */
	private void startNewWorkers() {
		if (!TaskState.isRunning(state)) {
			log("startNewWorkers", "state illegal:" + state);
			return;
		}

		int speed = speedMonitor.getAverageSpeed();
		int maxCount = maxWorkerCount;
		log("startNewWorkers", "maxCount:" + maxCount  + " currentCount:" +
				workers.size() + " speed:" + speed + " current segmentType:" + segments.getSegmentType());
		
		while (workers.size() < maxCount) {
			Segment nextSegment = segments.nextSegment(workers.size(), maxCount, speed);
			if (nextSegment == null) {
				break;
			}
			
			createAndStartWorker(nextSegment);
		}
	}

	private void notifyFileExists() {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onTargetFileExist(requestOf(DownloadTask.this));
            }
        });
	}

	/**
	 * Removes the target file and its segment record, deriving the record name from the file name.
	 * Results of the deletes are ignored.
	 */
	public static void deleteFiles(String saveDir, String fileName) {
		File target = new File(saveDir, fileName);
		File record = new File(saveDir, SegmentManager.getRecordFileName(fileName));
	    target.delete();
	    record.delete();
	}

	/**
	 * Only removes the runnable from the executor. If it has already started, its own state check
	 * stops it once a pause has taken effect.
	 */
	private void cancelRetryRunnable() {
		if (retryRunnable != null) {
            TaskExecutor.getInstance().removeCallbacks(retryRunnable);
		}
	}

	/**
	 * Cancels the worker before dropping it, so it cannot keep reporting as a listed worker. When
	 * start is true, the freed slot is offered to a new segment at once.
	 */
	private void removeWorker(DownloadWorker worker, boolean start) {
		Logger.check(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId());
		log("rmeoveWorker", "worker:" + worker + " startNew:" + start);
		worker.cancel();
		workers.remove(worker);
		if (start) {
			startNewWorkers();
		}
	}

	/**
	 * Cancels and forgets every worker. activeWorkerCount is left as it is.
	 */
	private void stopWorkers() {
		Logger.check(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId());
		log("stopWorkers", " count:" + workers.size());
		for (DownloadWorker worker : workers) {
			worker.cancel();
		}

		workers.clear();
	}

	/**
	 * Returns true only when a retry has been scheduled. The checks run in order: the listener's
	 * veto, the worker's exhausted retries, then I/O error codes 700 to 799, then a non-partial
	 * segment type once data has arrived. For example, code 703 is never retried. The worker's
	 * current retry count then picks an adjustment: 1 drops the range header for a lone worker
	 * that has read nothing, 2 marks the redirect as consumed, and any other value restores ranged
	 * requests.
	 */
	private boolean doWorkerRetry(final DownloadWorker worker, final int statusCode) {
		if (listener.onInterceptDownloadWorkerRetry(this, worker, statusCode)) {
			log("doWorkerRetry", "intercepted by task callback");
			return false;
		}
		
		if (worker.isRetryExhausted()) {
			log("doWorkerRetry", "reached max times");
			return false;
		}
		
		boolean hasReceived = segments.getReceivedLength() > 0;
		boolean supportPartial = segments.getSegmentType() == SEGMENT_TYPE_SINGLE ||
				segments.getSegmentType() == 0;
		boolean isIoErr = statusCode >= 700 && statusCode <= 799;
		log("doWorkerRetry", "anyDataReceived:" + hasReceived 
				+ " supportPartial:" + supportPartial + " isIoError:" + isIoErr);

		if (isIoErr || (!supportPartial && hasReceived)) {
			return false;
		}

		if (worker.getRetryCount() == 1) {
			if (!hasReceived && worker.getSegment().getCurrentPos() == 0 && workers.size() == 1) {
				log("doWorkerRetry", "change to no range header mode:" + worker);
				worker.getSegment().setResumable(false);
			}
		} else if (worker.getRetryCount() == 2) {
			log("doWorkerRetry", "use original url:" + worker);
			worker.setRedirectConsumed(true);
		} else {
			worker.getSegment().setResumable(true);
		}

        // After RETRY_DELAY_MS the task state and the worker are checked again, because a pause or
        // cancel may have happened during the delay. The retry itself runs as a separate executor
        // job.
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TaskState.isInProgress(stateOf(DownloadTask.this)) || worker.isCanceled()) {
                    log("doWorkerRetry", "not allow, state:" +
									stateOf(DownloadTask.this) + " isCanceld:" + worker.isCanceled());
                } else {
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            worker.retry();
                        }
                    });
                }
            }
        }, RETRY_DELAY_MS);

		return true;
	}

	/**
	 * The listener hears about the retry immediately, while the restart waits for delayInMill.
	 */
	private void doTaskRetry(final int errCode, final long delayInMill) {
		log("doTaskRetry", "currentCount:" +
				retryPolicy.getRetryCount() + " will retry in " + delayInMill + " mills");
		
		retryRunnable = new Runnable() {
            @Override
            public void run() {
                retryRunnable = null;
                // Fails when the task has been paused or has otherwise left a state that can move
                // to RETRYING, and then the retry is dropped.
                if (!transferToState(TaskState.RETRYING)) {
                    log("doTaskRetry", "already stopped");
                    return;
                }
                
                // The worker settings are adjusted for the error and the retry count before the
                // segments are re-initialised and the workers restarted.
                workerFactoryOf(DownloadTask.this).applyConfig(errCode,
						retryPolicyOf(DownloadTask.this).getRetryCount(),
						retryPolicyOf(DownloadTask.this).getMaxRetry());
                log("doTaskRetry", "startInner");
                runStartInner(DownloadTask.this);
            }
        };

        TaskExecutor.getInstance().postDelayed(retryRunnable, delayInMill);
		notifyRetry();
	}

	/**
	 * Switches to 1 when partial requests work, or to 3 when they do not. This happens only if
	 * SegmentType.isAutoOrForced allows a change from the current type, and the listener is told
	 * the new type.
	 */
	private void changeSegmentType(boolean partialSupported) {
        if (!SegmentType.isAutoOrForced(segments.getSegmentType(), partialSupported)) {
            return;
        }

		segments.setSegmentType(partialSupported 
				? SEGMENT_TYPE_SINGLE : 3);
		Logger.debug("SegmentTypeChanged, partital: " + partialSupported);

		notifySegmentTypeUpdate(segments.getSegmentType());
	}

	/**
	 * Matches by reference, so the segment object must be the same one the worker holds.
	 */
	private DownloadWorker findWorkerBySegment(Segment targetSegment) {
		if (workers == null || workers.size() == 0) {
			return null;
		}

		for (DownloadWorker worker : workers) {
			if (worker.getSegment() == targetSegment) {
				return worker;
			}
		}
		
		return null;
	}

	private void notifyRedirect(final String toUrl) {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskRedirect(DownloadTask.this, toUrl);
            }
        });
	}

	/**
	 * The result of shouldRetry is used as a delay in milliseconds, with -1 meaning give up. It is
	 * consulted only when retries are allowed, a policy exists and the segments are
	 * single-threaded. Otherwise the interval is -1 and the task fails immediately.
	 */
	private void handleTaskFailed(int errCode) {
		log("handleTaskFailed", "errCode: " + errCode);
		speedMonitor.reset();
		int retryInterval = allowRetry && retryPolicy != null &&
				segments.isSingleThreaded() ? retryPolicy.shouldRetry(errCode) : -1;
		log("handleTaskFailed", "should retry:" + retryInterval);
		
		if (retryInterval == -1) {
			// Giving up rolls back the worker configuration, saves the record as paused and
			// notifies the listener only if FAILED is a legal next state.
			workerFactory.restoreLatestSnapshot();
			setSegmentPaused(true);
            if (transferToState(TaskState.FAILED)) {
				notifyFailed();
			}
		} else {
			doTaskRetry(errCode, retryInterval);
		}
	}

	/**
	 * For example, if 606 is recorded and 707 then arrives without updateIfExist, 606 stays. With
	 * updateIfExist, 707 replaces it.
	 */
	private void setErrorInfo(int errCode, String errMsg, boolean updateIfExist) {
		log("setErrorInfo", "code:" + errCode + " msg:" + errMsg + " force:" + updateIfExist);
		if (updateIfExist || this.errorCode == 0) {
			this.errorCode = errCode;
			this.errorMsg = errMsg;
		}
	}

	private void notifyResume() {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskResume(DownloadTask.this);
            }
        });
	}

	/**
	 * byContentLen is true when the last active worker ended without SegmentManager reporting
	 * completion. Then every segment must have succeeded and, for a known length, the written
	 * bytes must equal it. For example, with 1000 expected, 900 written and 900 received, the code
	 * is 607. The code is 606 if nothing was received.
	 */
	private void handleTaskFinished(boolean byContentLen) {
		boolean succ = true;
		if (byContentLen) {
			succ = segments.isAllSegmentsSuccess();
			if (succ && segments.getContentLength() > 0) {
				succ = segments.getWrittenLength() == segments.getContentLength();
				log("handleTaskFinished", "size matched:" + succ 
						+ " expect:" + segments.getContentLength()
						+ " current:" + segments.getWrittenLength());
				if (!succ) {
					int errCode = segments.getReceivedLength() == 0 ?
							606 : 607;
					setErrorInfo(errCode,
							"hanTskFin" + " wlen:" + segments.getWrittenLength() +
							" clen:" + segments.getContentLength(), false);
				}
			}
		}
		
		log("handleTaskFinished", "Task SUCCESS :" + succ);
		if (succ) {
			segments.deleteRecord();
			speedMonitor.reset();
            if (transferToState(TaskState.SUCCESS)) {
				notifySuccess();
			}
		} else {
			// Uses the stored errorCode, which may be an earlier error, because the length
			// mismatch does not overwrite it.
			handleTaskFailed(errorCode);
		}
	}

	/**
	 * Runs on start and again on every task retry, each time with a fresh speed meter and segments
	 * re-read from the record.
	 */
	private void startInner() {
		log("startInner", "url:" + request.url + " file:" + request.fileName);
		resetErrorInfo();
		speedMonitor = new SpeedMeterImpl();
        speedMonitor.setListener(this);

		segments.init(request.response, request.saveDir, request.fileName);
		// Any loaded segment type other than 1 is either forced to 1 by setForcePartial or has its
		// segment information reset.
		if (segments.getSegmentType() != SEGMENT_TYPE_SINGLE) {
			if (forcePartial) {
				log("startInner", "set force partial");
				segments.setSegmentType(SEGMENT_TYPE_SINGLE);
			} else {
				log("startInner", "reset segment info");
				segments.reset();
			}
		}
		
		startNewWorkers();
	}

	/**
	 * Returns false after recording an error code, or after posting onTargetFileExist for
	 * STOP_CREATE, where no error code is set. A file that did not exist is created and accepted
	 * without looking at existingFilePolicy.
	 */
	private boolean checkFile() {
		if (TextUtils.isEmpty(request.fileName) || TextUtils.isEmpty(request.saveDir)) {
			setErrorInfo(707,
					"checkFile:" + request.fileName + " dir:" + request.saveDir, false);
			return false;
		}
			
		targetFile = new File(request.saveDir, request.fileName);
		if (!targetFile.exists()) {
			try {
				targetFile.getParentFile().mkdirs();
				targetFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				setErrorInfo(703, "checkFile crt new fail:" + e.getMessage()
					+ " path:" + targetFile.getPath(), false);
				targetFile = null;
				return false;
			}

            return true;
		}

		if (targetFile.isDirectory()) {
			setErrorInfo(707,
					"checkFile targetFile isDir:" + targetFile.getPath(), false);
            return false;
		}
		
		ExistingFilePolicy mode = request.existingFilePolicy;
		log("checkFile", "mode:" + mode);
        if (mode == ExistingFilePolicy.STOP_CREATE) {
			notifyFileExists();
            return false;
        }
		
		// RECREATE deletes the existing file and the record file whose path comes from the record
		// reader. If either delete fails, the error code is 708.
		if (mode == ExistingFilePolicy.RECREATE) {
			if (!targetFile.delete()) {
				setErrorInfo(708, "checkFile recrt del fail:" + targetFile.getPath(), false);
				return false;
			}

            File recordFile = new File(request.response.getPath());
            if (recordFile.exists() && !recordFile.delete()) {
                setErrorInfo(708, "checkFile recrt del fail:" + recordFile.getPath(), false);
                return false;
            }
		} else if (mode == ExistingFilePolicy.RENAME) {
			// RENAME takes a new file name from the request's callback or from DefaultUrlMapper.
			// The request itself is updated, so later code sees the new name.
			UrlMapper mapper = request.callback == null ?
					new DefaultUrlMapper() : request.callback;
			request.fileName = mapper.map(request.saveDir, request.fileName);
			targetFile = new File(request.saveDir, request.fileName);
		}
        
		return true;
	}

	private void notifyStarted() {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskStarted(DownloadTask.this);
            }
        });
	}

	/**
	 * Writes the segment record. isPause is passed through as the record's paused flag.
	 */
	private void setSegmentPaused(boolean isPause) {
		segments.saveRecord(isPause);
	}

	private void notifyPause() {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskPause(DownloadTask.this);
            }
        });
	}

	/**
	 * Each worker gets its own dispatcher, wired to it after creation. The worker is listed and
	 * counted before its start job is queued, so its first callbacks find it registered.
	 */
	private void createAndStartWorker(Segment segment) {
		UiCallbackDispatcher dispatcher = new UiCallbackDispatcher(this);
        // A request total size of 0 or less falls back to the content length learned so far.
        long totalSize = request.totalSize <= 0 ? segments.getContentLength() : request.totalSize;
		final int realRetryCount = resolveWorkerRetry(3);
		final DownloadWorker worker = workerFactory.createWorker(
                    segment, request, realRetryCount, targetFile, totalSize, dispatcher,
				overlapBytes > 0 ? overlapBytes : 0);
		dispatcher.setWorker(worker);
		workers.add(worker);
		log("createAndStartWorker", segment + " url:" + worker.getUrl()
					+ " workerRetryCount:" + realRetryCount + " redirectUrl:" + request.userAgent
					+ " cur worker Size:" + workers.size());

		activeWorkerCount ++;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                worker.start();
            }
        });
    }

	/**
	 * A Content-Range length, when present, is preferred over Content-Length. A known length gives
	 * type 0, and an unknown one gives type 3.
	 */
	private void handleFirstResponse(DownloadWorker worker, int code,
									 long contentLen, long contentRangePartialLen, HashMap<String, String> headers) {
		long length = contentRangePartialLen >= 0 ? contentRangePartialLen : contentLen;
		segments.setContentLength(length);
		int type = length > 0 ? 
				0 : 3;
		
		// a non-chunked 206 whose range covers the whole content switches to type 1
		if (type == 0 && 
                code == HttpURLConnection.HTTP_PARTIAL && contentRangePartialLen == contentLen) {
			          
			boolean isChunked = "chunked".equals(UrlUtils.getValueIgnoreCase("Transfer-Encoding", headers));
			UrlUtils.ContentRange range = UrlUtils.parseContentRange(
					UrlUtils.getValueIgnoreCase("Content-Range", headers));
			// For example, a 206 response with Content-Range bytes 0-999/1000 and both lengths
			// equal to 1000 is the whole file in one range, so the type becomes 1.
			if (!isChunked && range != null && range.start == 0 && range.end == (range.total - 1)) {
				type = SEGMENT_TYPE_SINGLE;
			}
		}

		segments.setSegmentType(type);
		Segment segment = worker.getSegment();
        // An open-ended segment starting at 0 gets its end fixed to the last byte. For example, a
        // length of 1000 gives an end of 999.
        if (length > 0 && segment.getStart() == 0 && segment.getEnd() <= 0) {
            long end = length - 1;
            log("handleFirstResp", "range end confirmed:" + end + " for:" + segment);
            segment.setEnd(end);
        }

		saveResponseHeaders(headers);
    }

	/**
	 * Only an unsupported URL fails here, with code 803. The other steps fill in defaults that are
	 * still missing: the record reader, the handler and the retry policy.
	 */
	private boolean prepareTask() {
		if (!UrlUtils.isSupportedUrl(request.url)) {
			setErrorInfo(803, "invalid url:" + request.url, false);
            return false;
        }
        
		// reader for the segment record of earlier progress
		if (request.response == null) {
			request.response = new SegmentRecordReader(SegmentManager.getRecordPath(request.saveDir, request.fileName));
		}
		
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		
		// The request's policy is used when present. A new policy is built only when retries are
		// allowed, so retryPolicy stays null if retries are disabled and the request has none.
		if ((retryPolicy = request.connection) == null && allowRetry) {
			retryPolicy = new RetryPolicy();
			retryPolicy.setMaxRetry(maxRetryTimes);
		}
		
		return true;
	}

	/**
	 * Fills in the content length only while it is still unknown. A later response never changes a
	 * known length.
	 */
	private void checkContentLenUpdated(int respCode, long contentRangePartialLen) {
		if (segments.getContentLength() <= 0 && contentRangePartialLen > 0) {
			segments.setContentLength(contentRangePartialLen);
			log("checkContentLenUpdated", "update to :"
					+ contentRangePartialLen + " statusCode:" + respCode);
		}
	}

	/**
	 * Clamps the bytes to write so they do not pass the segment's end. For example, if getLength()
	 * is 100 for start 0 and end 99, a read position of 90 and 20 received bytes give 99 - 0 - 90
	 * + 1 = 10. Segments without a known end keep every received byte.
	 */
	private long calcWriteLength(Segment segment, int received) {
		if (segment.getEnd() > 0) {
			long currentReadPos = segment.getReadPos();
			if (received + currentReadPos > segment.getLength()) {
				return segment.getEnd() - segment.getStart()
						- currentReadPos + 1;
			}
		}
		
		return received;
	}

	private void resetErrorInfo() {
		this.errorCode = 0;
		this.errorMsg = "";
	}

	/**
	 * These static accessors let the anonymous runnables reach private fields of the task.
	 */
	public static WorkerConfig workerFactoryOf(DownloadTask task) {
		return task.workerFactory;
	}

	public static RetryPolicy retryPolicyOf(DownloadTask task) {
		return task.retryPolicy;
	}

	public static DownloadTaskListener listenerOf(DownloadTask task) {
		return task.listener;
	}

	public static TaskState stateOf(DownloadTask task) {
		return task.state;
	}

	public static Runnable setRetryRunnable(DownloadTask task, Runnable retryRunnable) {
		task.retryRunnable = retryRunnable;
		return retryRunnable;
	}

	public static void runStartInner(DownloadTask task) {
		task.startInner();
	}

	public static SpeedMeter speedMonitorOf(DownloadTask task) {
		return task.speedMonitor;
	}

	public static com.uc.browser.download.downloader.DownloadTask requestOf(DownloadTask task) {
		return task.request;
	}

	private void notifySegmentTypeUpdate(final int segmentType) {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskUpdateSegmentType(DownloadTask.this, segmentType);
            }
        });
	}

	/**
	 * The redirect target is stored in request.userAgent, which createAndStartWorker later logs as
	 * redirectUrl.
	 */
	private void handleRedirect(DownloadWorker worker, final String redirectUrl) {
		request.userAgent = redirectUrl;
		notifyRedirect(redirectUrl);
	}

	private void notifyRetry() {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskRetry(DownloadTask.this, retryPolicyOf(DownloadTask.this).getRetryCount());
            }
        });
	}

	private void notifySuccess() {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskSuccess(DownloadTask.this);
            }
        });
	}

	/**
	 * A non-negative request.errorCode overrides the base count. For example, a base of 3 with
	 * request.errorCode 5 gives 5, and with -1 it gives 3.
	 */
	private int resolveWorkerRetry(int baseRetry) {
		int realRetryCount = baseRetry;
		if (request.errorCode >= 0) {
			realRetryCount = request.errorCode;
		}
		
		return realRetryCount;
	}

	private void notifyResponse(final boolean succ, final int statusCode, final HashMap<String, String> headers) {
		handler.post(new Runnable() {
            @Override
            public void run() {
                listenerOf(DownloadTask.this).onDownloadTaskResponse(DownloadTask.this, succ, statusCode, headers);
            }
        });
	}

	/**
	 * The headers are copied into this task's own map. Passing null or an empty map simply clears
	 * it.
	 */
	private void saveResponseHeaders(HashMap<String, String> headers) {
		responseHeaders.clear();
		if (headers != null && headers.size() > 0) {
			responseHeaders.putAll(headers);
		}
	}

	/**
	 * Retries are attempted only while the network is connected. If the retry is refused, a
	 * connected worker that has read nothing downgrades the segment type to non-partial.
	 */
	private void handleWorkerFailed(DownloadWorker worker, int code, String desc) {
		boolean connected = NetworkUtils.isNetworkConnected(StrategyHolder.getContext());
		Logger.info("handleWorkerFailed: net connected:" + connected);
		if (connected && doWorkerRetry(worker, code)) {
			return;
		}

		if (worker.getSegment().getReadPos() == 0 && connected) {
			changeSegmentType(false);
		}

		Segment segment = worker.getSegment();
		// onSegmentFail decides whether this failure counts for the task. Only a counted failure
		// records an error, and an existing error is kept.
		if (segments.onSegmentFail(segment)) {
			setErrorInfo(code, desc, false);
		} else {
			Logger.debug("Ignore worker failed : " + code + " segment:" + segment);
		}

		// No replacement worker is started here.
		removeWorker(worker, false);
		Logger.warn("HandleWorkerFailed: worker:" + worker + " left worker count:" + workers.size());
	}
	
	@Override
	public void onSpeedUpdate() {
		// The same SpeedReporter instance is posted each time and reads the speed only when it
		// runs.
		handler.post(speedReporter);
	}
	
	@Override
	public void onWorkerError(DownloadWorker worker, int code, String desc) {
		log("onWorkerIoErr", "" + worker);
		// Overwrites any earlier error and cancels every worker, unlike ordinary failures, which
		// handle one worker at a time.
		setErrorInfo(code, desc, true);
		stopWorkers();
	}
	
	public void setForcePartial(boolean forcePartial) {
		this.forcePartial = forcePartial;
	}

	public long getContentLength() {
		return segments.getContentLength();
	}

	public SpeedMeter getSpeedMonitor() {
		return speedMonitor;
	}
	
	/**
	 * A segment still RECEIVING is settled here. With an unknown length it succeeds if the
	 * worker's error code is 0, and otherwise only if the segment is complete.
	 */
	@Override
	public void onWorkerFinished(DownloadWorker worker) {
		activeWorkerCount --;
        Segment segment = worker.getSegment();
		
		log("onWorkerIoComplete", worker
				+ " activeSegmentCount:" + activeWorkerCount + " segmentState:" + segment.getState());
		if (segment.getState() == SegmentState.RECEIVING) {
            if (segments.getContentLength() < 0) {
				segment.setState(worker.getErrorCode() == 0 
                        ? SegmentState.SUCCESS : SegmentState.FAILED);
            } else {
				segment.setState(segment.isComplete()
                            ? SegmentState.SUCCESS : SegmentState.FAILED);
            }
        }
		
		// Full completion finishes the task without the length check and cancels the remaining
		// workers. Otherwise only the last active worker decides between pausing and finishing.
		if (segments.isComplete()) {
			log("onWorkerIoComplete", "all segment wrote complete, cur worker:" + worker);
			handleTaskFinished(false);
			stopWorkers();
		} else if (activeWorkerCount == 0) {
			log("onWorkerIoComplete", "no workers, handleTaskFinished task state:" + state);
			if (state == TaskState.TO_PAUSE) {
				switchToPause();
			} else {
				handleTaskFinished(true);
			}
		}
	}
	
	/**
	 * Raising the limit starts more workers at once while the task is running. Lowering it only
	 * stops new workers from being added.
	 */
	public void setMaxWorkerCount(int maxWorkerCount) {
		this.maxWorkerCount = maxWorkerCount;
		startNewWorkers();
	}

	public WorkerConfig getWorkerFactory() {
		return workerFactory;
	}
	
	@Override
	public void onWorkerResponse(DownloadWorker worker, int statusCode, long contentLen,
			long contentRangePartialLen, HashMap<String, String> headers) {
		log("onWorkerHttpResp", "state:" + state + " worker:" + worker
				+ " statusCode:" + statusCode + " contentLength:" + contentLen + " contentRangeLen:" + contentRangePartialLen);
		// The first response is the one that arrives while no bytes have been received across the
		// whole task, not per worker.
		boolean firstResp = segments.getReceivedLength() == 0;
		if (firstResp) {
			handleFirstResponse(worker, statusCode, contentLen, contentRangePartialLen, headers);
		} else {
			changeSegmentType(contentRangePartialLen > 0);
			checkContentLenUpdated(statusCode, contentRangePartialLen);
		}

        // Applies only to resumable segments with a body length and a Content-Range that has both
        // start and end. A segment reaching past the response's end is shortened to that end.
        if (worker.getSegment().isResumable() && contentLen > 0) {
            UrlUtils.ContentRange contentRange = UrlUtils.parseContentRange(UrlUtils.getValueIgnoreCase("Content-Range", headers));
            if (contentRange != null && contentRange.end != -1 && contentRange.start != -1) {
                Segment segment = worker.getSegment();

                if (segment.getEnd() > contentRange.end) {
                    Logger.info(String.format(Locale.ENGLISH,
                            "onWorkerHttpResp: adjust seg end due to resp end not match: from %d to %d",
                            segment.getEnd(), contentRange.end));
                    segment.setEnd(contentRange.end);
                }

                // Learned once. For example, a range of 0-999 with Content-Length 999 gives 999 -
                // 0 + 1 - 999 = 1. Values other than 0 or 1 leave -1, so the next response tries
                // again.
                if (overlapBytes == -1) {
                    long overlap = contentRange.end - contentRange.start + 1 - contentLen;
                    if (overlap == 0 || overlap == 1) {
                        overlapBytes = (int)overlap;
                    }
                }

                // With a positive overlap, a segment ending at the response's range end is
                // shortened by that overlap.
                if (overlapBytes > 0 && segment.getEnd() == contentRange.end) {
                    segment.setEnd(segment.getEnd() - overlapBytes);
                }
            }
        }

		notifyResponse(true, statusCode, headers);
		// Only the first response after start moves STARTED to RECEIVING and reports
		// onDownloadTaskStarted. Responses during a retry do not.
		if (state == TaskState.STARTED) {
			transferToState(TaskState.RECEIVING);
			notifyStarted();
		}
	}

	public HashMap<String, String> getResponseHeaders() {
		return responseHeaders;
	}

	public TaskState getState() {
		return state;
	}
	
	public void setAllowRetry(boolean allowRetry) {
		this.allowRetry = allowRetry;
	}

	@Override
	public void onWorkerCanceled(DownloadWorker worker) {
		log("onWorkerFinished", "worker:" + worker + " task state:" + state);
		// The worker is removed and a replacement may start immediately.
		removeWorker(worker, true);
		// For type 3, the bytes trimmed from the canceled segment's end are taken off the content
		// length. For example, 1000 with 200 trimmed becomes 800.
		if (segments.getSegmentType() == 3) {
			long size = worker.getSegment().trimEnd();
			if (size > 0) {
				segments.setContentLength(segments.getContentLength() - size);
			}
		}
		
		for (DownloadWorker worker2 : workers) {
			log("onWorkerFinished", "unfinished worker:" +
					worker2.getSegment());
		}
	}
	
	@Override
	public void onWorkerRedirect(DownloadWorker worker, String toUrl) {
		handleRedirect(worker, toUrl);
	}
	
	public int getRetryCount() {
		return retryPolicy == null ? 0 : retryPolicy.getRetryCount();
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	
	public String getErrorMsg() {
		return errorMsg;
	}

	public int getTaskSerial() {
		return taskSerial;
	}

	/**
	 * The buffer is released on every early return. On the normal path it is handed to the
	 * worker's writer.
	 */
	@Override
	public void onWorkerWritten(DownloadWorker worker, int received, PoolBuffer buffer) {
        Segment segment = worker.getSegment();
		boolean isFirstRecv = segment.getReadPos() == 0;
		boolean isRecovered = segment.getState() != SegmentState.RECEIVING;
        
		// The first data on a segment lets SegmentManager accept it and possibly resize other
		// segments. If it refuses, the worker is dropped and a replacement is offered the slot.
		if (isFirstRecv) {
			List<Segment> pendingSegments = new ArrayList<Segment>(1);
			if (!segments.onReceiveData(segment, pendingSegments)) {
				BufferPool.release(buffer);
				removeWorker(worker, true);
				return;
			}
			
			// Workers whose segments were resized are told their new expected length.
			for (Segment newWorkerSegment : pendingSegments) {
				Logger.info("adjust segment to: " + newWorkerSegment);
				DownloadWorker correspondingWorker = findWorkerBySegment(newWorkerSegment);
				if (correspondingWorker != null) {
					correspondingWorker.setExpectRecvLen(newWorkerSegment.getLength());
				}
			}
		}
		
		// A segment not yet RECEIVING, either on its first data or after a retry, is marked as
		// receiving. Its worker gets a larger retry budget with a base of 10, and idle worker
		// slots are filled.
		if (isRecovered) {
            segment.setState(SegmentState.RECEIVING);
			worker.setMaxRetry(resolveWorkerRetry(10));
			startNewWorkers();
        }
       
		int writeLen = (int) calcWriteLength(segment, received);
        if (received != writeLen) {
            log("onWorkerRecvData", "calcNeedWriteLen recv:" + received 
                             + " write:" + writeLen + " mSegment:" + segment);
		}
        
		// Nothing left inside the segment means the worker is finished with it, so it is dropped
		// instead of writing.
		if (writeLen <= 0) {
			removeWorker(worker, true);
            BufferPool.release(buffer);
			return;
		}

		segment.advanceReadPos(writeLen);
		segments.addReceivedLength(writeLen);
		// The buffer is limited to the clamped length before writing. The speed meter still counts
		// the full received amount.
		buffer.readPos = writeLen;
		
		worker.getWriter().write(buffer);
		speedMonitor.addBytes(received);
		// Data flowing again after a retry resets the task retry count and moves RETRYING back to
		// RECEIVING, telling the listener that the task resumed.
		if (isRecovered) {
			if (retryPolicy != null && retryPolicy.getRetryCount() != 0) {
				retryPolicy.resetRetryCount();
			}
			
			if (state == TaskState.RETRYING) {
				transferToState(TaskState.RECEIVING);
				notifyResume();
			}
		}
	}

	/**
	 * Also updates a policy that already exists. A policy created later by prepareTask reads the
	 * stored value.
	 */
	public void setMaxRetryTimes(int retryTimes) {
		maxRetryTimes = retryTimes;
		if (retryPolicy != null) {
			retryPolicy.setMaxRetry(retryTimes);
		}
	}

	/**
	 * Calls speedMonitor, which startInner creates, so it relies on start having run. Any pending
	 * task retry is cancelled first.
	 */
	public boolean pause() {
		log("pause", null);
		if (!TaskState.canTransition(state, TaskState.TO_PAUSE)) {
			log("pause", "state invalid:" + state);
			return false;
		}
		
		cancelRetryRunnable();
		speedMonitor.reset();
		// With no active workers the task pauses at once. Otherwise TO_PAUSE waits for
		// onWorkerFinished to bring activeWorkerCount to zero before switching to PAUSE.
		if (activeWorkerCount == 0) {
			log("pause", "no act seg, pause now");
            switchToPause();
			return true;
		}
		transferToState(TaskState.TO_PAUSE);
		log("pause", "TO_PAUSE worker count:" + workers.size());
		stopWorkers();
		return true;
	}

	public com.uc.browser.download.downloader.DownloadTask getRequest() {
		return request;
	}

	public int getSegmentCount() {
		// Returns the strategy type set from request.redirectCount in the constructor.
		return segments.getStrategyType();
	}

	public int getSegmentType() {
		return segments.getSegmentType();
	}

	/**
	 * Produces lines such as [Task][start][7] followed by the message. A null or empty message
	 * adds nothing.
	 */
	public void log(String function, String msg) {
		StringBuilder builder = new StringBuilder();
		builder.append("[Task]").append("[").append(function).append("]").append("[")
			.append(taskSerial).append("]");
		if (!TextUtils.isEmpty(msg)) {
			builder.append(msg);
		}
		Logger.debug(builder.toString());
	}
	
	/**
	 * Takes effect only if called before start, because prepareTask creates a handler only when
	 * none is set.
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Counts bytes reported by the writer, as opposed to the received bytes counted in
	 * onWorkerWritten, and saves the record as not paused after each report.
	 */
	@Override
	public void onWorkerProgress(DownloadWorker worker, int needLen) {
		long length = needLen;
		segments.addWrittenLength(length);
        worker.getSegment().advanceWritePos(length);
		setSegmentPaused(false);
	}
	
	public int getConnectErrCode() {
		return connectErrCode;
	}
	
	@Override
	public void onWorkerFailed(DownloadWorker worker, int code, String desc) {
		Logger.warn("onWorkerConErr: worker:" + worker + " " + code + " " + desc);
		// Keeps the worker's HTTP status for getConnectErrCode. Headers are taken from a failing
		// worker only if no response has stored any yet.
		connectErrCode = worker.getStatusCode();
		if (responseHeaders.size() == 0) {
			saveResponseHeaders(worker.getResponseHeaders());
		}
		
		handleWorkerFailed(worker, code, desc);
	}

	/**
	 * The STARTED transition comes first, so a second call is refused. If preparation or the file
	 * check fails, the state becomes FAILED and the reason is available only from getErrorCode and
	 * getErrorMsg. No failure callback is posted here.
	 */
	public boolean start() {
		log("start", "");
        if (!transferToState(TaskState.STARTED)) {
			return false;
		}

        if (!prepareTask() || !checkFile()) {
			transferToState(TaskState.FAILED);
			return false;
		}

		startInner();
		return true;
	}

	public void setTaskSerial(int serial) {
		taskSerial = serial;
	}

	public long getDownloadedBytes() {
		return segments.getWrittenLength();
	}

	/**
	 * Every state change goes through TaskState.canTransition. A refused change leaves the state
	 * as it was and returns false.
	 */
	public boolean transferToState(TaskState toState) {
		boolean allow = TaskState.canTransition(state, toState);
		if (allow) {
			log("transferToState", "from :" + state + " to:" + toState);
			state = toState;
		} else {
			log("transferToState", "failed from:" + state + " to:" + toState);
		}
		
		return allow;
	}

	/**
	 * Reports the average speed only while the task is RECEIVING, and reads that speed when the
	 * post runs, not when it was queued.
	 */
	public class SpeedReporter implements Runnable {
		@Override
		public void run() {
			if (stateOf(DownloadTask.this) == TaskState.RECEIVING) {
				listenerOf(DownloadTask.this).onDownloadTaskSpeedChanged(DownloadTask.this, speedMonitorOf(DownloadTask.this).getAverageSpeed());
			}
		}

	}
	
}
