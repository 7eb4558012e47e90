// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves.
// The classes of com.TalteRia.databinding implement it; the project calls none of its members.
package androidx.viewbinding;

public interface ViewBinding {
}
