// Stand-in for the maker's own library, which can't be had.
package br.com.solmerix.pojo;

import br.com.solmerix.code.MethodInfo;
import br.com.solmerix.code.TypeInfo;

import java.util.List;
import java.util.function.Predicate;

public class PojoInfo {

  private final TypeInfo typeInfo;

  private final List<MethodInfo> methodInfoList;

  private PojoInfo(TypeInfo typeInfo, List<MethodInfo> methodInfoList) {
    this.typeInfo = typeInfo;
    this.methodInfoList = methodInfoList;
  }

  public static PojoInfo of(TypeInfo typeInfo) {
    return new PojoInfo(typeInfo, Pojo.methodInfoList(typeInfo));
  }

  public static PojoInfo of(TypeInfo typeInfo, Predicate<MethodInfo> filter, Predicate<MethodInfo> other) {
    return new PojoInfo(typeInfo, Pojo.methodInfoList(typeInfo, filter.and(other)));
  }

  TypeInfo typeInfo() {
    return typeInfo;
  }

  List<MethodInfo> methodInfoList() {
    return methodInfoList;
  }

}
