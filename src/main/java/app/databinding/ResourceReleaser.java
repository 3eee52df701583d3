/*
 * Recycles resources on the main thread and defers any recycle requested while another one is
 * still running.
 */
package app.databinding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.util.Util;

class ResourceReleaser {
    private final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback());
    private boolean recycling;

    ResourceReleaser() {
    }

    void releaseResource(Resource<?> resource) {
        Util.assertMainThread();
        if (this.recycling) {
            // A call made from inside resource.recycle() comes here. The nested resource is posted
            // to the main looper as message 1 and is recycled by HandlerCallback after the current
            // call returns, instead of recursing.
            this.handler.obtainMessage(1, resource).sendToTarget();
            return;
        }
        this.recycling = true;
        resource.recycle();
        this.recycling = false;
    }

    static final class HandlerCallback implements Handler.Callback {
        HandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }
}
