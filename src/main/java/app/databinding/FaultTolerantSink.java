/*
 * Wraps an Okio sink so that I/O failures are reported once through onException instead of being
 * thrown, letting callers keep writing without handling errors.
 */
package app.databinding;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

// Once a call to the wrapped sink has failed, later writes are discarded and flush/close do nothing.
class FaultTolerantSink extends ForwardingSink {
    private boolean failed;

    FaultTolerantSink(Sink sink) {
        super(sink);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (this.failed) {
            // Consumes the bytes from source, so the caller's buffer drains as if they had been
            // written.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before onException runs, so an override that throws still leaves the
            // sink failed.
            this.failed = true;
            onException(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            onException(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (this.failed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            onException(e);
        }
    }

    // Called when the wrapped sink first fails.
    protected void onException(IOException e) {
    }
}
