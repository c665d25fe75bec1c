/*
 * Runs one rotation of its LogRotator on whatever thread executes it, writing any exception's
 * stack trace to FileLogger instead of letting it escape.
 */
package logfile;

public final class RotateTask implements Runnable{
    public final LogRotator owner;

    public RotateTask(LogRotator owner){
        this.owner = owner;
    }

    @Override
    public final void run() {
        try{
            LogRotator.runRotate(owner);
        }catch (Exception e){
            FileLogger.logThrowable(e);
        }
    }
}
