#!/usr/bin/env bash
# Kotlin 1.7.22 (K1) compile with kotlinx.android.synthetic, run outside kotlin-maven-plugin because
#  - the kotlin-android-extensions plugin (last working in 1.7.x) is built for kotlin-compiler-embeddable;
#  - android-all 15 embeds Kotlin 1.9 metadata (kotlin/*, META-INF/*.kotlin_module) that 1.7 rejects, so a copy
#    without them is used;
#  - K1 cannot resolve nested library classes that sit in its own -d dir, so AAR classes.jar files go in as jars.
# usage: kotlinc.sh KOTLINC_DIR PLUGIN_JAR ANDROID_ALL_JAR DEPS_CP AAR_DIR OUT MODULE APP_PKG RES_DIR SRC...
set -euo pipefail
KOTLINC=$1 PLUGIN=$2 ANDROID_ALL=$3 DEPS_CP=$4 AAR_DIR=$5 OUT=$6 MODULE=$7 PKG=$8 RES=$9; shift 9
command -v zip >/dev/null || { echo "zip not found: apt-get install -y zip" >&2; exit 1; }
stripped=$KOTLINC/../android-all-no-kotlin.jar
if [ ! -f "$stripped" ] || [ "$ANDROID_ALL" -nt "$stripped" ]; then
  cp "$ANDROID_ALL" "$stripped.tmp"
  zip -q -d "$stripped.tmp" 'kotlin/*' 'kotlinx/*' 'META-INF/*.kotlin_module' >/dev/null
  mv "$stripped.tmp" "$stripped"
fi
aar_cp=$(ls "$AAR_DIR"/main/*/classes.jar "$AAR_DIR"/main/*/libs/*.jar 2>/dev/null | paste -sd: -)
mkdir -p "$OUT"
exec "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$KOTLINC/*" \
  org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 1.8 -module-name "$MODULE" -d "$OUT" \
  -classpath "$DEPS_CP:$stripped:$aar_cp" \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$PLUGIN" \
  -P "plugin:org.jetbrains.kotlin.android:package=$PKG" \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$RES" \
  "$@"
