package unnamed;

/** View-model creation extras (none are used). */
public final class CreationExtras {
}
