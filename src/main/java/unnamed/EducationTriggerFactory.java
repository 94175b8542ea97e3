package unnamed;

public final class EducationTriggerFactory implements DependencyProvider {
   private final DependencyProvider educationManagerProvider;
   private final DependencyProvider schedulerFactory;

   public EducationTriggerFactory(DependencyProvider educationManagerProvider, DependencyProvider schedulerFactory) {
      this.educationManagerProvider = educationManagerProvider;
      this.schedulerFactory = schedulerFactory;
   }

   @Override
   public final MagicCueEducationTrigger get() {
      // Builds a new trigger on each call. schedulerFactory must be a SettingChangeWorkSchedulerProvider, or the cast
      // throws ClassCastException.
      return new MagicCueEducationTrigger((EducationManager)this.educationManagerProvider.get(), ((SettingChangeWorkSchedulerProvider)this.schedulerFactory).get());
   }
}
