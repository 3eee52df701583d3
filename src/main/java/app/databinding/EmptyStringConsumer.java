package app.databinding;

import io.reactivex.functions.Consumer;

// Ignores the successful result of a reward claim
final class EmptyStringConsumer<T> implements Consumer {
   public static final EmptyStringConsumer INSTANCE;

   @Override
   public void accept(Object value) {
      this.consume((String)value);
   }

   public final void consume(String value) {
   }

   static {
      INSTANCE = new EmptyStringConsumer();
   }
}
