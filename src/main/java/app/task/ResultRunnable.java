/*
 * Delivers a parse result to its ParseJob in two stages chosen by kind, and reports any Throwable
 * or timeout in either stage through the job's parse-error handler.
 */
package app.task;

import com.fongmi.android.tv.bean.Result;

import java.util.concurrent.TimeUnit;

public final class ResultRunnable implements Runnable {

    public final int kind;
    public final ParseJob job;
    public final Result result;

    public ResultRunnable(ParseJob job, Result result, int kind) {
        this.kind = kind;
        this.job = job;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // Kind 0 resubmits this result as kind 1 on the job's executor and blocks for
                    // up to 15 seconds, so a timeout or an interruption lands in the catch below.
                    job.executor.submit(new ResultRunnable(job, result, 1)).get(15000L, TimeUnit.MILLISECONDS);
                    return;
                } catch (Throwable e) {
                    job.onParseError();
                    return;
                }
            default:
                try {
                    job.handleResult(result.getKey(), result.getUrl().v(), result.getFlag());
                    return;
                } catch (Throwable e) {
                    job.onParseError();
                    return;
                }
        }
    }
}
