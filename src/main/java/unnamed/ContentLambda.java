/*
 * Acts as a two-argument UI lambda that captures five values, with $tag choosing which of two
 * bodies invoke runs. Tag 0 hands everything to ContentScreens.render with fixed changed flags.
 * Tag 1 draws an update screen: two text lines, an update button, an optional notice, a state
 * observer and a secondary button. The update button is enabled only when a download URL exists
 * and the manager is not busy. Callbacks are cached in the composer's stored values and rebuilt
 * when the values they depend on change.
 */
package unnamed;

public final class ContentLambda implements TwoArgFunction {
   public final byte $tag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Tag 0 form. It fills the same five fields as the tag 1 constructor, so both bodies read them
    * in the same order.
    */
   public ContentLambda(UpdateInfo model, UpdateManager state, WorkScope primaryAction, ContextHolder secondaryAction, StateHolder style, int flags) {
      this.$tag = 0;
      this.first = model;
      this.second = state;
      this.third = primaryAction;
      this.fourth = secondaryAction;
      this.fifth = style;
   }

   public ContentLambda(UpdateInfo info, UpdateManager manager, WorkScope scope, ContextHolder context, StateHolder stateHolder) {
      this.$tag = 1;
      this.first = info;
      this.second = manager;
      this.third = scope;
      this.fourth = context;
      this.fifth = stateHolder;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte tag = this.$tag;
      UnitValue unit = UnitValue.INSTANCE;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(tag) {
      case 0: {
         UpdateInfo model = (UpdateInfo)first;
         UpdateManager state = (UpdateManager)second;
         WorkScope primaryAction = (WorkScope)third;
         ContextHolder secondaryAction = (ContextHolder)fourth;
         StateHolder style = (StateHolder)fifth;
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         ContentScreens.render(model, state, primaryAction, secondaryAction, style, composer, ChangedFlags.update(196615));
         return unit;
      }
      default: {
         UpdateInfo info = (UpdateInfo)first;
         UpdateManager manager = (UpdateManager)second;
         WorkScope scope = (WorkScope)third;
         ContextHolder context = (ContextHolder)fourth;
         StateHolder stateHolder = (StateHolder)fifth;
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Integer)changedArg).intValue();
         // When shouldCompose returns false, nothing is drawn and skipGroup is called instead.
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0636\u0631\u0648\u0631\u06cc\u0647", null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 261118);
            String version = info.version;
            String downloadUrl = info.downloadUrl;
            // The version string is placed between two fixed text pieces to form the second line.
            TextComposables.text(CommonUtils.concat3("\u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f\u060c \u0646\u0633\u062e\u0647 ", version, " اندروید را نصب کنید."), null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
            // The non-short-circuit `|` ensures both changed calls always run.
            boolean infoChanged = composer.hasChanged(info) | composer.hasChanged(manager);
            // The cached update action is rebuilt when info or manager has changed, or when
            // nothing is stored yet, which the EMPTY sentinel signals.
            Object remembered = composer.storedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (infoChanged || remembered == empty) {
               remembered = new PairAction(info, manager, (byte)12);
               composer.updateStoredValue(remembered);
            }

            NoArgFunction updateAction = (NoArgFunction)remembered;
            boolean canUpdate;
            // The button is disabled when there is no download URL or when the manager's state is
            // a BusyState.
            if (downloadUrl != null && !(manager.getState() instanceof BusyState)) {
               canUpdate = true;
            } else {
               canUpdate = false;
            }

            Buttons.show(updateAction, null, canUpdate, null, null, null, null, UiSupport.updateButtonContent, composer, 805306368, 506);
            // Both branches open and close a group under different keys. Only the branch without a
            // URL adds the notice text inside its group.
            if (downloadUrl == null) {
               composer.startGroup(1000048994);
               TextComposables.text("لینک دریافت بروزرسانی هنوز در دسترس نیست.", null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 261118);
               composer.endGroup(false);
            } else {
               composer.startGroup(1000155665);
               composer.endGroup(false);
            }

            UpdateState state = manager.getState();
            boolean stateChanged = composer.hasChanged(scope) | composer.hasChanged(manager);
            Object stateAction = composer.storedValue();
            // Only scope and manager are checked for changes. A new context alone does not rebuild
            // the cached state action.
            if (stateChanged || stateAction == empty) {
               stateAction = new TripleAction(scope, manager, context, (byte)0);
               composer.updateStoredValue(stateAction);
            }

            UiSupport.observeState(state, (NoArgFunction)(CallbackBase)stateAction, composer, 0);
            Object laterAction = composer.storedValue();
            // This action is created only when nothing is stored yet, so later changes to
            // stateHolder do not replace it.
            if (laterAction == empty) {
               laterAction = new SingleAction(stateHolder, (byte)2);
               composer.updateStoredValue(laterAction);
            }

            Buttons.show((NoArgFunction)laterAction, null, false, null, null, null, null, UiSupport.secondaryButtonContent, composer, 805306374, 510);
         } else {
            composer.skipGroup();
         }

         return unit;
      }
      }
   }
}
