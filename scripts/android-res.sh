#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, puts their classes in
# target/aar/classes (compile and test class path), and links all resources with Debian's aapt:
# R.java for the app, every package whose R the code imports, and each AAR's package.
set -e
cd "$(dirname "$0")/.."
T=target
A=$T/aar
mkdir -p $A/classes $A/x $T/generated-sources/r $T/test-classes/com/android/tools
RES="-S src/main/res"
[ -d stubs/res ] && RES="$RES -S stubs/res"
PKGS="com.ralnedor.pms.ralnedor_module:com.galvalio.sj.business.home2:com.cn.sj.lib.base.view:com.cn.sj.lib.base.ui"
PKGS="$PKGS:com.cn.o2ocommon:com.cn.sj.lib.share:com.mirero.ysma.component.login:com.megvii.idcard.quality"
PKGS="$PKGS:com.cn.sj.component.h5:com.cn.sj.common:com.chinaums.pppay:com.cn.ellalix.pickimage:com.handmark.pulltorefresh.library"
[ -f stubs/packages.txt ] && for p in $(cat stubs/packages.txt); do PKGS="$PKGS:$p"; done
for aar in $A/*.aar; do
  name=$(basename "$aar" .aar)
  d=$A/x/$name
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $A/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $A/classes -x 'META-INF/*'; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES="$RES -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_
# The R classes checked in under src/main/java stay; drop generated twins of them.
for f in $(cd src/main/java && find . -name R.java); do rm -f "$T/generated-sources/r/$f"; done
B=$(pwd)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
  "$B/$T/resources.ap_" "$B/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
