/*
 * Renders one download entry as a padded, full-width column holding the title, a status line
 * chosen from the entry's state, and a nested row of action buttons. It runs as a lambda body
 * against the UiComposer, creating layout nodes on first insertion and reusing them afterwards,
 * and skips the whole group when the change flags allow. The status shows failure, completion, or
 * progress; progress uses a determinate bar when the total size is known and an indeterminate one
 * otherwise. Click and progress lambdas are remembered in composer slots and rebuilt only when one
 * of their captured inputs changes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class DownloadProgressComposable implements ThreeArgFunction {
    public final DownloadEntry download;
    public final DownloadController scope;
    public final Context context;
    public final EntryAction cancelAction;

    public DownloadProgressComposable(DownloadEntry download, DownloadController scope, Context context, EntryAction cancelAction) {
        this.download = download;
        this.scope = scope;
        this.context = context;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) changedArg;
        // Composes only when the change flags or the composer call for it; otherwise the else
        // branch skips the group and the previous output is kept.
        if (composer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            FillModifier fullWidth = CommonModifiers.fullWidth;
            UiModifier paddedModifier = ModifierUtils.padding(fullWidth, 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            LocalValuesMap locals = composer.currentLocals();
            UiModifier columnModifier = ModifierUtils.materialize(composer, paddedModifier);
            // Opens the column node: while inserting, a new layout node is created from the
            // factory; on recomposition the existing node is reused.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The column node receives its measure policy, composition locals and key hash, and
            // then, after flush, its modifier; the row below repeats the same sequence.
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            Integer hashValue = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, hashValue);
            NodeUpdates.flush(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, columnModifier);
            DownloadEntry download = this.download;
            String title = download.title;
            Long totalBytes = download.totalBytes;
            boolean failed = download.failed;
            Uri uri = download.fileUri;
            // The title is shown in every state, before any status branch.
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // Each status branch opens a group with its own key, so switching between failed, done
            // and in-progress replaces the branch's slots rather than reusing ones laid out for a
            // different branch.
            if (failed) {
                composer.startGroup(1726208505);
                TextComposables.text("\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.endGroup(false);
            } else if (uri != null) {
                composer.startGroup(1726211843);
                TextComposables.text("\u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0627\u0645\u0644 \u0634\u062f", null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.endGroup(false);
            } else {
                composer.startGroup(1973044554);
                // With a known total, the text is a prefix, the percentage clamped to 0..100 and a
                // sign character. For example, 512 of 2048 bytes gives 51200 / 2048 = 25, and 1023
                // of 2048 truncates to 49. Without a total, a fixed text is shown instead.
                TextComposables.text(totalBytes != null
                        ? "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f: "
                        + Ranges.clampLong(download.downloadedBytes * 100L / totalBytes.longValue(), 0L, 100L) + "\u066a"
                        : "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f\u2026", null, 0L, 0L,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                if (totalBytes != null) {
                    composer.startGroup(1726222200);
                    // The progress lambda is rebuilt only when the download object changed or the
                    // slot is still empty; otherwise the stored one is reused.
                    boolean downloadChanged = composer.hasChanged(download);
                    Object progress = composer.storedValue();
                    if (downloadChanged || progress == empty) {
                        progress = new LambdaBox(download, (byte) 8);
                        composer.updateStoredValue(progress);
                    }
                    // The determinate bar reads its progress through the remembered lambda and
                    // spans the full width.
                    ProgressIndicators.determinate((NoArgFunction) progress, fullWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1726230728);
                    ProgressIndicators.indeterminate(fullWidth, 0L, 0L, 0, 0.0F, composer, 6, 30);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The button row is a second layout node, nested inside the column, built the same way
            // with an empty modifier and the same node factory and setters.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 0);
            int rowHashCode = Long.hashCode(composer.groupKeyHash);
            LocalValuesMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            NodeUpdates.set(setKeyHash, composer, rowHashCode);
            NodeUpdates.flush(composer);
            NodeUpdates.set(setModifier, composer, rowModifier);
            // Shown only for a finished download. Its action captures the scope, the download and
            // the context, and is recreated if any of the three changed.
            if (uri != null) {
                composer.startGroup(230996466);
                DownloadController scope = this.scope;
                boolean changed = composer.hasChanged(scope) | composer.hasChanged(download);
                Context context = this.context;
                boolean anyChanged = changed | composer.hasChanged(context);
                Object openAction = composer.storedValue();
                if (anyChanged || openAction == empty) {
                    openAction = new ActionLambda(scope, download, context, (byte) 2);
                    composer.updateStoredValue(openAction);
                }
                Buttons.textButton((NoArgFunction) openAction, null, false, null, null, null, ButtonContents.primaryLabel, composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                // This empty group keeps the same group structure on both sides of the condition.
                composer.startGroup(-1428235943);
                composer.endGroup(false);
            }
            // The second button is hidden only while the download is still running, so it appears
            // for both finished and failed entries; its lambda captures the cancel action and the
            // download.
            if (uri == null && !failed) {
                composer.startGroup(-1427986951);
                composer.endGroup(false);
            } else {
                composer.startGroup(231025330);
                EntryAction cancelAction = this.cancelAction;
                boolean changed = composer.hasChanged(cancelAction) | composer.hasChanged(download);
                Object dismissAction = composer.storedValue();
                if (changed || dismissAction == empty) {
                    dismissAction = new PairLambda(cancelAction, download, (byte) 6);
                    composer.updateStoredValue(dismissAction);
                }
                Buttons.textButton((NoArgFunction) dismissAction, null, false, null, null, null, ButtonContents.secondaryLabel, composer, 805306368, 510);
                composer.endGroup(false);
            }
            // Closes the row node first, then the column node, matching the two startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
