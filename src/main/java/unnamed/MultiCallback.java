/*
 * Implements several callback interfaces in one object, with the $type byte choosing what most
 * methods do. It also offers static helpers that throw common exceptions. apply either copies a
 * registry listing or picks one side of a ValuePair. codecPriority ranks codecs by name prefix.
 * getTaskResult reads a finished task under its lock and interprets the Bundle it returned. The
 * Gecko mapper and listener methods forward to controller static methods chosen by $type.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.IPProtectionController;
import org.mozilla.geckoview.PageExtractionController;
import org.mozilla.geckoview.PdfViewerController;

public final class MultiCallback implements ObjectConsumer, ObjectFunction, GeckoResult.OnValueMapper, GeckoResult.OnExceptionMapper, TaskContinuation, CodecScoreProvider, GeckoResult.OnValueListener, GeckoResult.OnExceptionListener {
   public final byte $type;

   /**
    * This constructor sets type 1 and does not keep the source.
    */
   public MultiCallback(CallbackSource source) {
      this.$type = 1;
   }

   public MultiCallback(byte type) {
      this.$type = type;
   }

   public static void throwBadState() {
      throw new CodedException((byte)4);
   }

   public static void throwIndexOutOfBounds(int position, int limit) {
      // Position 5 with limit 3 gives the message "position=5, limit=3".
      String message = "position=" + position + ", limit=" + limit;
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * The message is the builder's whole content, with the value appended to whatever it already
    * held.
    */
   public static void throwIndexOutOfBoundsWithValue(int value, StringBuilder builder) {
      builder.append(value);
      String message = builder.toString();
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwIllegalStateWith(Object value, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void throwIllegalStateWithSuffix(Object value, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalState(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message);
   }

   public static void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to a type variable lets checked throwables pass without a throws
      // clause. The declared return type lets callers write throw sneakyThrow(x).
      throw (T) thrown;
   }

   @Override
   public void accept(Object value) {
      ((ExecutorService)value).shutdown();
   }

   @Override
   public Object apply(Object value) {
      // Type 2 initializes the holder before copying its mapped registry entries. Type 16 takes
      // the left value, and every other type takes the right value.
      switch(this.$type) {
      case 2:
         ComponentHolder holder = (ComponentHolder)value;
         holder.ensureInitialized();
         return ListWrapper.copyOf(CollectionHelpers.mapAll(holder.registry.entries, new SharedLambda((byte)21)));
      case 16:
         return ((ValuePair)value).left;
      default:
         return ((ValuePair)value).right;
      }
   }

   @Override
   public int codecPriority(Object codec) {
      String name = ((CodecInfo)codec).name;
      byte priority;
      // Names starting with "OMX.google" or "c2.android" score 1 and all others score 0. For
      // example, "c2.android.avc.decoder" scores 1.
      if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
         priority = 0;
      } else {
         priority = 1;
      }

      return priority;
   }

   @Override
   public Object getTaskResult(TaskState task) {
      try {
         Object result;
         // Task fields are read under the task's lock. An unfinished task throws
         // IllegalStateException and a canceled one throws CancellationException. An IOException
         // failure is rethrown as it is, and any other failure is wrapped in TaskFailureException.
         synchronized (task.lock) {
            if (!task.complete) {
               throw new IllegalStateException("Task is not yet complete");
            }

            if (task.canceled) {
               throw new CancellationException("Task is already canceled.");
            }

            Exception failure = task.exception;
            if (IOException.class.isInstance(failure)) {
               throw IOException.class.cast(failure);
            }

            if (failure != null) {
               throw new TaskFailureException(failure);
            }

            result = task.result;
         }

         Bundle response = (Bundle)result;
         // A null bundle is reported as SERVICE_NOT_AVAILABLE. Otherwise the keys are tried in a
         // fixed order: registration_id, then unregistered, then error.
         if (response == null) {
            SharedLambda.failWith("SERVICE_NOT_AVAILABLE");
            return null;
         } else {
            String registrationId = response.getString("registration_id");
            if (registrationId != null) {
               return registrationId;
            } else {
               String unregistered = response.getString("unregistered");
               if (unregistered != null) {
                  return unregistered;
               } else {
                  String error = response.getString("error");
                  // The error code "RST" is reported as INSTANCE_ID_RESET, and any other error
                  // code is passed on as it is.
                  if ("RST".equals(error)) {
                     SharedLambda.failWith("INSTANCE_ID_RESET");
                  } else if (error != null) {
                     SharedLambda.failWith(error);
                  } else {
                     // The fresh Throwable records the call stack in the log entry for an
                     // unrecognised response.
                     Throwable trace = new Throwable();
                     StringBuilder message = new StringBuilder("Unexpected response: ");
                     message.append(response);
                     Log.w("FirebaseMessaging", message.toString(), trace);
                     SharedLambda.failWith("SERVICE_NOT_AVAILABLE");
                  }

                  return null;
               }
            }
         }
      } catch (Throwable thrown) {
         // Every throwable caught here, including the checked ones raised above, is rethrown
         // unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Throwable onException_2(Throwable error) {
      // Type 4 routes the error to IPProtectionController, and every other type routes it to
      // PdfViewerController.SessionEditor.
      switch(this.$type) {
      case 4:
         return IPProtectionController.a(error);
      default:
         return PdfViewerController.SessionEditor.a(error);
      }
   }

   @Override
   public GeckoResult onException(Throwable error) {
      // Type 25 maps the error with c, and any other type uses d.
      switch(this.$type) {
      case 25:
         return PageExtractionController.SessionPageExtractor.c(error);
      default:
         return PageExtractionController.SessionPageExtractor.d(error);
      }
   }

   @Override
   public GeckoResult onValue(Object value) {
      // Type 24 maps the bundle with b, and any other type uses a.
      switch(this.$type) {
      case 24:
         return PageExtractionController.SessionPageExtractor.b((GeckoBundle)value);
      default:
         return PageExtractionController.SessionPageExtractor.a((GeckoBundle)value);
      }
   }

   @Override
   public Object onValue_2(Object value) {
      // Types 3, 5 and 6 go to three different IPProtectionController mappers. Any other type
      // treats the value as Void for the PDF editor mapper.
      switch(this.$type) {
      case 3:
         return IPProtectionController.c((GeckoBundle)value);
      case 5:
         return IPProtectionController.b((GeckoBundle)value);
      case 6:
         return IPProtectionController.d((GeckoBundle)value);
      default:
         return PdfViewerController.SessionEditor.b((Void)value);
      }
   }
}
