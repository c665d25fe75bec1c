#!/usr/bin/env bash
# Android resources for the Maven build (run at generate-sources from the project root):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class paths,
# compiles the app's resources with theirs through Debian's aapt, writes R for the app and for
# each AAR package, and writes the config through which Robolectric reads the compiled resources.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PKG=com.elmetix.sesameswipe
GEN=$T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/test-classes $GEN

# Makes an AAR's resources readable by aapt v1 (API 29 framework).
patch_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
    s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
    s{<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;'
  local values=$res/values/values.xml
  if [ -f "$values" ] && grep -q '<macro ' "$values"; then
    find "$res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
      BEGIN {
        open my $f, "<", "'"$values"'" or die; local $/; my $t = <$f>;
        while ($t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2 }
        for (1 .. 5) { s{\@macro/(\w+)}{$m{$1}}g for values %m }
      }
      s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
      s{\@macro/(\w+)}{$m{$1}}g;'
  fi
  find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

# SmartRefreshLayout (io.github.scwang90) ships classes that refer to the old support library, as
# Gradle's jetifier expects: point those references at the AndroidX/Material classes in the
# class files' constant pools, as the jetifier does.
jetify() {
  perl -e '
    my %size = (3,5, 4,5, 5,9, 6,9, 7,3, 8,3, 9,5, 10,5, 11,5, 12,5, 15,4, 16,3, 17,5, 18,5, 19,3, 20,3);
    for my $f (@ARGV) {
      open my $in, "<:raw", $f or die $f; local $/; my $d = <$in>; close $in;
      my ($n, $p) = (unpack("n", substr($d, 8, 2)), 10); my $out = substr($d, 0, 10);
      for (my $i = 1; $i < $n; $i++) {
        my $t = ord(substr($d, $p, 1));
        if ($t == 1) {
          my $l = unpack("n", substr($d, $p + 1, 2)); my $s = substr($d, $p + 3, $l); $p += 3 + $l;
          $s =~ s{android/support/annotation/}{androidx/annotation/}g;
          $s =~ s{android/support/design/widget/AppBarLayout}{com/google/android/material/appbar/AppBarLayout}g;
          $s =~ s{android/support/design/widget/CoordinatorLayout}{androidx/coordinatorlayout/widget/CoordinatorLayout}g;
          $s =~ s{android/support/v4/content/}{androidx/core/content/}g;
          $s =~ s{android/support/v4/view/ViewPager}{androidx/viewpager/widget/ViewPager}g;
          $s =~ s{android/support/v4/view/}{androidx/core/view/}g;
          $s =~ s{android/support/v4/widget/NestedScrollView}{androidx/core/widget/NestedScrollView}g;
          $s =~ s{android/support/v7/widget/RecyclerView}{androidx/recyclerview/widget/RecyclerView}g;
          $s =~ s{android/support/v4/app/}{androidx/fragment/app/}g;
          $out .= chr(1) . pack("n", length $s) . $s;
        } else {
          my $len = $size{$t} or die "$f: constant tag $t"; $out .= substr($d, $p, $len); $p += $len;
          $i++ if $t == 5 || $t == 6;
        }
      }
      open my $o, ">:raw", $f or die $f; print $o $out, substr($d, $p); close $o;
    }' "$@"
}

RES_ARGS=()
LIB_PKGS=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      patch_res "$dir/res"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' >/dev/null || [ $? = 11 ]; fi
      done
      if [[ $(basename "$aar") == refresh-* ]]; then
        mapfile -t CLASSES < <(unzip -Z1 "$dir/classes.jar" | grep '\.class$')
        jetify "${CLASSES[@]/#/$dest/}"
      fi
      touch "$dir/.done"
    fi
    if [ $scope = main ]; then
      [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
        LIB_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $GEN; mkdir -p $GEN
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $GEN -F $T/resources.ap_

# R of each library package: subclasses of the app's R (fields resolve through the superclass).
APP_R=$GEN/${PKG//.//}/R.java
perl -pi -e 's/public static final class/public static class/' "$APP_R"
KINDS=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$APP_R")
for lib in "${LIB_PKGS[@]}"; do
  [ -n "$lib" ] && [ "$lib" != "$PKG" ] || continue
  path=${lib//.//}
  [ -f "src/main/java/$path/R.java" ] && continue
  mkdir -p "$GEN/$path"
  {
    echo "package $lib;"
    echo "public final class R {"
    for kind in $KINDS; do echo "  public static final class $kind extends $PKG.R.$kind {}"; done
    echo "}"
  } > "$GEN/$path/R.java"
done

CONFIG=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p $CONFIG
{
  echo "android_resource_apk=$PWD/$T/resources.ap_"
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_custom_package=$PKG"
} > $CONFIG/test_config.properties
