/*
 * Gathers independent static helpers that share no state. They map small integer codes to bytes or
 * names, take hash-combining steps, build strings with StringBuilder, compare chars with optional
 * case folding, look up a preference with a fallback, and release several kinds of resources.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {
   /**
    * Maps codes 1 to 6 onto 0 to 5. Any other value reaches throw null, which raises a
    * NullPointerException.
    */
   public static byte toByteIndex(int value) {
      switch (value) {
         case 1:
            return (byte)0;
         case 2:
            return (byte)1;
         case 3:
            return (byte)2;
         case 4:
            return (byte)3;
         case 5:
            return (byte)4;
         case 6:
            return (byte)5;
         default:
            throw null;
      }
   }

   /**
    * Codes 1 to 7 map to fixed names. Any other code throws a NullPointerException through throw
    * null.
    */
   public static String networkTypeName(int type) {
      switch (type) {
         case 1:
            return "2g";
         case 2:
            return "3g";
         case 3:
            return "4g";
         case 4:
            return "ethernet";
         case 5:
            return "wifi";
         case 6:
            return "wimax";
         case 7:
            return "unknown";
         default:
            throw null;
      }
   }

   /**
    * One step of a rolling hash: (hash + offset) * multiplier. Value 5 with offset 527 and
    * multiplier 31 gives (5+527)*31 = 16492.
    */
   public static int hashCombineInt(int value, int offset, int multiplier) {
      return (Integer.hashCode(value) + offset) * multiplier;
   }

   public static int hashCombineString(int offset, int multiplier, String text) {
      return (offset + text.hashCode()) * multiplier;
   }

   public static int hashCombineObject(CoroutineBase object, int offset, int multiplier) {
      return (offset + object.hashCode()) * multiplier;
   }

   /**
    * The getClass call makes a null element or a bad index throw before anything is built.
    * Otherwise the exception is returned for the caller to throw, not thrown here.
    */
   public static ClassCastException castFailure(int index, ArrayList list) {
      list.get(index).getClass();
      return new ClassCastException();
   }

   /**
    * The output order differs from the parameter order: prefix, first, middle, second. ("a"
    * prefix, 1, "-" middle, 2) yields "a1-2".
    */
   public static String concat4(int first, int second, String prefix, String middle) {
      return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
   }

   public static String concatWithInt(int value, String prefix) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String concatIntStrings(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   /**
    * The output is prefix, first, middle, second, suffix, so the trailing int parameter lands
    * before the suffix.
    */
   public static String concatMixed(int first, String prefix, String middle, String suffix, int second) {
      return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
   }

   public static String concat3(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third).toString();
   }

   public static String concat5(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
   }

   /**
    * Appends to the caller's builder, so the returned string also includes anything the builder
    * already held.
    */
   public static String appendAll3(StringBuilder builder, String first, String second, String third) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      return builder.toString();
   }

   public static String appendAll4(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      return builder.toString();
   }

   /**
    * Returns the builder rather than a string so callers can keep appending.
    */
   public static StringBuilder newBuilderIntStrings(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder newBuilderMixed(int first, String prefix, String middle, String suffix, int second) {
      return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
   }

   public static StringBuilder newBuilder5(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
   }

   /**
    * Passes the five values to UiSupport.validate one at a time, in argument order.
    */
   public static void validateRange(int first, int second, int third, int fourth, int fifth) {
      UiSupport.validate(first);
      UiSupport.validate(second);
      UiSupport.validate(third);
      UiSupport.validate(fourth);
      UiSupport.validate(fifth);
   }

   /**
    * Identical chars always match. With ignoreCase, the uppercase forms are compared first and
    * then the lowercase forms, so 'a' and 'A' match only when ignoreCase is true.
    */
   public static boolean charEquals(char a, char b, boolean ignoreCase) {
      return a == b || ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
            || Character.toLowerCase(a) == Character.toLowerCase(b));
   }

   /**
    * The fallback is returned whenever get yields null, so a stored null and an absent value look
    * the same to callers.
    */
   public static Object getOrDefault(MutablePrefs prefs, PrefKey key, Object fallback) {
      Object value = prefs.get(key);
      return value != null ? value : fallback;
   }

   // Executors are shut down and awaited; an interrupt seen while waiting is restored afterwards.
   public static void closeResource(Object resource) throws Exception {
      // The AutoCloseable check comes first, so a resource of that kind is closed through close()
      // even if it also matches a later branch.
      if (resource instanceof AutoCloseable) {
         ((AutoCloseable)resource).close();
      } else {
         boolean terminated;
         if (resource instanceof ExecutorService) {
            ExecutorService service = (ExecutorService)resource;
            // The shared common pool is left running and is never shut down here.
            if (service != ForkJoinPool.commonPool()) {
               terminated = service.isTerminated();
               if (!terminated) {
                  service.shutdown();

                  boolean interrupted = false;
                  // Waits in one-day steps until the executor has terminated. The first interrupt
                  // escalates to shutdownNow, and later interrupts only continue the wait.
                  while (!terminated) {
                     try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                     } catch (InterruptedException e) {
                        if (!interrupted) {
                           service.shutdownNow();
                           interrupted = true;
                        }
                     }
                  }

                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
               }
            }
         } else if (resource instanceof TypedArray) {
            ((TypedArray)resource).recycle();
         } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)resource).release();
         } else if (resource instanceof MediaDrm) {
            ((MediaDrm)resource).release();
         } else {
            // Any type not handled above goes to SharedLambda.failUnsupported.
            SharedLambda.failUnsupported();
         }
      }
   }

   /**
    * Does the same appends as appendAll4 but returns nothing.
    */
   public static void appendAll4Void(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   /**
    * Codes 1 to 23 map to token names. Any other code returns the literal string "null" instead of
    * throwing, unlike the other code mappers here.
    */
   public static String yamlEventName(int type) {
      switch (type) {
         case 1:
            return "Alias";
         case 2:
            return "Anchor";
         case 3:
            return "BlockEnd";
         case 4:
            return "BlockEntry";
         case 5:
            return "BlockMappingStart";
         case 6:
            return "BlockSequenceStart";
         case 7:
            return "Directive";
         case 8:
            return "DocumentEnd";
         case 9:
            return "DocumentStart";
         case 10:
            return "FlowEntry";
         case 11:
            return "FlowMappingEnd";
         case 12:
            return "FlowMappingStart";
         case 13:
            return "FlowSequenceEnd";
         case 14:
            return "FlowSequenceStart";
         case 15:
            return "Key";
         case 16:
            return "Scalar";
         case 17:
            return "StreamEnd";
         case 18:
            return "StreamStart";
         case 19:
            return "Tag";
         case 20:
            return "Value";
         case 21:
            return "Whitespace";
         case 22:
            return "Comment";
         case 23:
            return "Error";
         default:
            return "null";
      }
   }
}
