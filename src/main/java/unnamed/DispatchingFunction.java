/*
 * An ObjectFunction whose invoke runs one of six routines chosen by the kind byte, each casting
 * the three captured arguments to different types. Kind 0 draws an embedded Android view into a
 * Compose draw scope, and kind 1 clamps an animation value and stops the animation when it leaves
 * its bounds. Kind 2 filters focus-search candidates, kind 3 answers a Gecko file prompt by
 * launching a document picker, and kind 4 records a string in a capped preference store. Any other
 * kind collects the scope entries held for a key. The stored arguments must match each case's
 * casts, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class DispatchingFunction implements ObjectFunction {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Object invoke(Object arg) {
        boolean matched = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object result = null;
        boolean allowMultiple = false;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                ViewFactoryHolder holder = (ViewFactoryHolder) first;
                ComposeNode layoutNode = (ComposeNode) third;
                ViewFactoryHolder drawnHolder = (ViewFactoryHolder) second;
                DrawingScope drawScope = (DrawingScope) arg;
                HolderCallback holderCallback = AndroidViewHolder.J;
                ComposeCanvas composeCanvas = drawScope.getDrawContext().getCanvas();
                // A gone view is not drawn. H is true only while the draw runs.
                if (holder.k.getVisibility() != View.GONE) {
                    holder.H = true;
                    // Drawing happens only when the layout node's owner is an AndroidComposeView;
                    // any other owner draws nothing.
                    AndroidComposeView composeView = layoutNode.owner;
                    if (!(composeView instanceof AndroidComposeView)) {
                        composeView = null;
                    }
                    if (composeView != null) {
                        Canvas nativeCanvas = CanvasHelper.toNativeCanvas(composeCanvas);
                        composeView.getAndroidViewsHandler$ui().getClass();
                        drawnHolder.draw(nativeCanvas);
                    }
                    holder.H = false;
                }
                return unit;
            case 1:
                Animator animator = (Animator) first;
                AnimState endState = (AnimState) second;
                BoolRef clampingNeeded = (BoolRef) third;
                AnimScope animScope = (AnimScope) arg;
                // The scope's state is copied into the animator first, so the clamp check reads
                // the latest value.
                AnimationHelpers.updateState(animScope, animator.internalState);
                ObservableState scopeValue = animScope.valueState;
                Object clamped = animator.clampToBounds(scopeValue.getValue());
                // When clamping changes the value, for example if clampToBounds maps 120 to 100,
                // the animator and end state both take 100. The scope is then marked not running,
                // its cancel callback fires, and the shared flag tells the caller a bound was hit.
                if (!Equality.areEqual(clamped, scopeValue.getValue())) {
                    animator.internalState.valueState.setValue(clamped);
                    endState.valueState.setValue(clamped);
                    animScope.runningState.setValue(Boolean.FALSE);
                    animScope.onCancel.invoke();
                    clampingNeeded.value = true;
                }
                return unit;
            case 2:
                FocusNode startNode = (FocusNode) first;
                FocusOwner focusOwner = (FocusOwner) second;
                ObjectFunction onFound = (ObjectFunction) third;
                FocusNode candidate = (FocusNode) arg;
                // The starting node itself never matches and yields false; every other candidate
                // except the root is decided by onFound, whose result must be a Boolean.
                if (!Equality.areEqual(candidate, startNode)) {
                    if (Equality.areEqual(candidate, focusOwner.rootNode)) {
                        ErrorHelper.illegalState("Focus search landed at the root.");
                        return result;
                    }
                    matched = (Boolean) onFound.invoke(candidate);
                }
                result = Boolean.valueOf(matched);
                return result;
            case 3:
                BrowserViewModel promptHost = (BrowserViewModel) first;
                ActivityLauncher launcher = (ActivityLauncher) second;
                Context context = (Context) third;
                GeckoSession.PromptDelegate.FilePrompt filePrompt = (GeckoSession.PromptDelegate.FilePrompt) arg;
                filePrompt.getClass();
                // Only one file prompt is kept pending; a newer prompt cancels the older one
                // first.
                PendingFilePrompt previousPrompt = promptHost.pendingFilePrompt;
                if (previousPrompt != null) {
                    previousPrompt.cancel();
                }
                GeckoResult geckoResult = new GeckoResult();
                // Prompt type 3 is dismissed at once with a toast instead of opening a picker, and
                // the returned result is already completed.
                if (filePrompt.type == 3) {
                    geckoResult.complete(filePrompt.dismiss());
                    BrowserHelpers.showToast(context, "\u0627\u0646\u062a\u062e\u0627\u0628 \u067e\u0648\u0634\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u0631\u0627 \u062c\u062f\u0627\u06af\u0627\u0646\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                } else {
                    // The prompt and its result are stored on the host before the picker is
                    // launched, so the host holds them while the picker is open.
                    promptHost.pendingFilePrompt = new PendingFilePrompt(filePrompt, geckoResult);
                    String[] mimeTypes = filePrompt.mimeTypes;
                    List types;
                    if (mimeTypes != null) {
                        ArrayList acceptedTypes = new ArrayList();
                        for (String mimeType : mimeTypes) {
                            mimeType.getClass();
                            // Entries starting with '.' are file extensions; other entries need a '/' to count as MIME types.
                            if (mimeType.length() > 0 && CommonUtils.charEquals(mimeType.charAt(0), '.', false)) {
                                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                                // For example ".PDF" becomes "pdf" and is looked up in
                                // MimeTypeMap; an unknown extension yields null and is dropped, as
                                // is a bare word like "pdf" with no slash.
                                String extension = StringUtils.drop(1, mimeType).toLowerCase(Locale.ROOT);
                                mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
                            } else if (!StringUtils.containsChar(mimeType, '/')) {
                                mimeType = null;
                            }
                            if (mimeType != null) {
                                acceptedTypes.add(mimeType);
                            }
                        }
                        // The LinkedHashSet removes duplicates while keeping first-seen order, so
                        // ".jpg" and "image/jpeg" collapse to one entry.
                        types = CollectionUtils.toList(new LinkedHashSet(acceptedTypes));
                    } else {
                        types = null;
                    }
                    // A prompt without MIME types is handled like an empty list.
                    if (types == null) {
                        types = EmptyItems.INSTANCE;
                    }
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType(types.size() == 1 ? (String) CollectionUtils.first(types) : "*/*");
                    if (types.size() > 1) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, (String[]) types.toArray(new String[0]));
                    }
                    // Type 2 allows picking several files; every other type allows one.
                    if (filePrompt.type == 2) {
                        allowMultiple = true;
                    }
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
                    try {
                        launcher.launch(intent);
                    } catch (ActivityNotFoundException e) {
                        PendingFilePrompt failedPrompt = promptHost.pendingFilePrompt;
                        if (failedPrompt != null) {
                            failedPrompt.cancel();
                        }
                        promptHost.pendingFilePrompt = null;
                        BrowserHelpers.showToast(context, "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                    }
                }
                // The same GeckoResult is returned on every path of this case.
                return geckoResult;
            case 4:
                String value = (String) first;
                String expectedKeyName = (String) second;
                PrefKey targetKey = (PrefKey) third;
                MutablePrefs prefs = (MutablePrefs) arg;
                Long zero = 0L;
                PrefKey countKey = EntryStore.COUNT_KEY;
                PrefKey lastValueKey = EntryStore.LAST_VALUE_KEY;
                String oldestKeyName = "";
                // If the value equals the last one recorded, the count is untouched. The value is
                // only moved to targetKey when it is currently stored under a key with a different
                // name.
                if (((String) CommonUtils.getOrDefault(prefs, lastValueKey, "")).equals(value)) {
                    PrefKey currentKey = EntryStore.findKey(prefs, value);
                    if (currentKey != null && !currentKey.name.equals(expectedKeyName)) {
                        EntryStore.removeValue(prefs, value);
                        HashSet updated = new HashSet((Collection) CommonUtils.getOrDefault(prefs, targetKey, new HashSet()));
                        updated.add(value);
                        prefs.set(targetKey, updated);
                    }
                } else {
                    long count = ((Long) CommonUtils.getOrDefault(prefs, countKey, zero)).longValue();
                    // A value stored already is moved to targetKey, not counted again.
                    if (EntryStore.removeValue(prefs, value)) {
                        count--;
                    }
                    // Eviction runs when adding would bring the count to 30. With count 29 and a
                    // new value, the smallest value is removed, the count drops to 28, and after
                    // the add it is stored as 29. If the value was already stored, 29 becomes 28,
                    // the sum is 29, and nothing is evicted.
                    if (count + 1 == 30) {
                        long currentCount = ((Long) CommonUtils.getOrDefault(prefs, countKey, zero)).longValue();
                        Set oldestSet = new HashSet();
                        String oldest = null;
                        // Drops the smallest stored value across all set entries to make room.
                        for (Map.Entry entry : prefs.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                for (String candidateValue : (Set<String>) entry.getValue()) {
                                    if (oldest == null || oldest.compareTo(candidateValue) > 0) {
                                        Set entryValues = (Set) entry.getValue();
                                        oldestKeyName = ((PrefKey) entry.getKey()).name;
                                        oldest = candidateValue;
                                        oldestSet = entryValues;
                                    }
                                }
                            }
                        }
                        HashSet remaining = new HashSet(oldestSet);
                        remaining.remove(oldest);
                        // The reduced set is written under a PrefKey rebuilt from the chosen
                        // entry's name.
                        prefs.set(new PrefKey(oldestKeyName), remaining);
                        count = currentCount - 1;
                        prefs.set(countKey, Long.valueOf(count));
                    }
                    // A new HashSet is built from the current set and written back with set,
                    // leaving the stored set object untouched.
                    HashSet updatedSet = new HashSet((Collection) CommonUtils.getOrDefault(prefs, targetKey, new HashSet()));
                    updatedSet.add(value);
                    prefs.set(targetKey, updatedSet);
                    prefs.set(countKey, Long.valueOf(count + 1));
                    // The value becomes the last one recorded, which the first branch compares
                    // against on the next call.
                    prefs.set(lastValueKey, value);
                }
                return null;
            default:
                Set scopeSet = (Set) first;
                ScopeMap scopeMap = (ScopeMap) second;
                ObjRef collected = (ObjRef) third;
                // Only keys in scopeSet are looked up. The result list is created on first use, so
                // collected.value stays null when nothing is found.
                if (scopeSet.contains(arg)) {
                    Object stored = scopeMap.scopes.get(arg);
                    if (stored != null) {
                        // A key maps either to a single ScopeEntry or to a PackedSet of them.
                        if (stored instanceof PackedSet) {
                            PackedSet packedSet = (PackedSet) stored;
                            Object[] elements = packedSet.elements;
                            long[] metadata = packedSet.metadata;
                            // lastIndex is the last metadata word scanned; a metadata array
                            // shorter than two words skips the scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // Scans the metadata groups of eight slots; a byte below 0x80 marks a full slot.
                                while (true) {
                                    long slot = metadata[i];
                                    if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // groupSize is 8 for every word before lastIndex and 7 for
                                        // the word at lastIndex. When i equals lastIndex, the
                                        // complement of 0 shifted right by 31 is 1, giving 8 - 1.
                                        // For smaller i the difference is negative, its complement
                                        // is non-negative, and the shift gives 0.
                                        int groupSize = 8 - ((~(i - lastIndex)) >>> 31);
                                        for (int j = 0; j < groupSize; j++) {
                                            if ((slot & 255) < 128) {
                                                // Slot j of word i maps to element index i * 8 + j;
                                                // for example word 2, slot 3 is elements[19].
                                                ScopeEntry scopeEntry = (ScopeEntry) elements[(i << 3) + j];
                                                Object list = collected.value;
                                                if (list == null) {
                                                    list = new ArrayList();
                                                    collected.value = list;
                                                }
                                                ((List) list).add(scopeEntry);
                                            }
                                            // Shifting by 8 brings the next slot's control byte
                                            // into the low bits.
                                            slot >>= 8;
                                        }
                                        // Only the word at lastIndex has a short group, so the
                                        // scan ends there.
                                        if (groupSize != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            // A single entry is collected the same way as each entry of a
                            // PackedSet.
                            ScopeEntry singleScope = (ScopeEntry) stored;
                            Object singleList = collected.value;
                            if (singleList == null) {
                                singleList = new ArrayList();
                                collected.value = singleList;
                            }
                            ((List) singleList).add(singleScope);
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * General constructor; callers must pass arguments in the order and types that the chosen case
     * casts them to.
     */
    public DispatchingFunction(Object firstArg, Object secondArg, Object thirdArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Stores the drawn holder as the second argument and the layout node as the third, matching
     * the casts in case 0.
     */
    public DispatchingFunction(ViewFactoryHolder holder, ComposeNode layoutNode, ViewFactoryHolder drawnHolder) {
        this.kind = (byte) 0;
        this.firstArg = holder;
        this.thirdArg = layoutNode;
        this.secondArg = drawnHolder;
    }

    /**
     * Sets kind 4 and stores the value, expected key name and target key in the order case 4 reads
     * them.
     */
    public DispatchingFunction(EntryStore store, String value, String expectedKeyName, PrefKey targetKey) {
        this.kind = (byte) 4;
        this.firstArg = value;
        this.secondArg = expectedKeyName;
        this.thirdArg = targetKey;
    }
}
