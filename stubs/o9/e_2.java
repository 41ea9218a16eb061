// Stand-in for Firebase's FirebaseInstallationsApi: the installation id as a task.
package o9;

public interface e_2 {
    x7.j_2 getId();
}
