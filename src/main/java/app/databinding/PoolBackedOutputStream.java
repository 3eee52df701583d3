package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link java.io.OutputStream} implementation that wraps another OutputStream and buffers
 * writes in an array taken from an {@link ArrayPool} (64KB by default).
 *
 * <p>You must call {@link #close()} when you're done writing data, even if no data was written,
 * so the buffer is returned to the pool.
 */
public final class PoolBackedOutputStream extends OutputStream {
  @NonNull
  private final OutputStream out;

  private ArrayPool arrayPool;
  private byte[] buffer;
  private int position;

  public PoolBackedOutputStream(@NonNull OutputStream out, @NonNull ArrayPool arrayPool) {
    // The default buffer is 65536 bytes.
    this(out, arrayPool, 65536);
  }

  @VisibleForTesting
  PoolBackedOutputStream(
      @NonNull OutputStream out, ArrayPool arrayPool, int bufferSize) {
    this.out = out;
    this.arrayPool = arrayPool;
    buffer = arrayPool.get(bufferSize, byte[].class);
  }

  @Override
  public void write(int b) throws IOException {
    // No bounds check is needed here: the buffer is flushed whenever it fills, so position stays
    // below buffer.length between calls.
    buffer[position++] = (byte) b;
    flushIfFull();
  }

  @Override
  public void write(@NonNull byte[] bytes) throws IOException {
    write(bytes, 0 /*offset*/, bytes.length);
  }

  @Override
  public void write(@NonNull byte[] bytes, int offset, int byteCount) throws IOException {
    int cursor = 0;

    do {
      int currentCursor = offset + cursor;
      int currentRemaining = byteCount - cursor;
      if (position == 0 && currentRemaining >= buffer.length) {
        // Buffer is empty and the data fills at least a whole buffer: write it directly
        // without copying.
        out.write(bytes, currentCursor, currentRemaining);
        return;
      }

      // Copies only what fits. With a 65536-byte buffer at position 65000, a 1000-byte write
      // copies 536 bytes, flushes, then copies the remaining 464 on the next pass.
      int writeCount = Math.min(currentRemaining, buffer.length - position);
      System.arraycopy(bytes, currentCursor, buffer, position, writeCount);
      position += writeCount;
      cursor += writeCount;

      flushIfFull();
    } while(cursor < byteCount);
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  private void flushBuffer() throws IOException {
    if (position > 0) {
      out.write(buffer, 0 /*offset*/, position);
      position = 0;
    }
  }

  private void flushIfFull() throws IOException {
    if (position == buffer.length) {
      flushBuffer();
    }
  }

  @Override
  public void close() throws IOException {
    // The wrapped stream is closed even if flushing throws.
    try {
      flush();
    } finally {
      out.close();
    }
    // Return the buffer to the pool once its contents have been written out.
    releaseBuffer();
  }

  private void releaseBuffer() {
    if (buffer != null) {
      arrayPool.put(buffer);
      // Clearing the field keeps a second close from returning the same array to the pool twice.
      buffer = null;
    }
  }
}
