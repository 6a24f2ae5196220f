#!/bin/sh
# Run by Maven in generate-sources, after the AARs are copied into $1/aar: unpacks each, puts its
# classes into $1/classes (so they are on the compile and test class path), then compiles the
# app's resources with the AARs' into R.java for the app and for every library package that reads
# its own R, and into the resource apk that Robolectric loads (test_config.properties).
set -e
t="${1:-target}"
mkdir -p "$t/classes" "$t/generated-sources/r"
res=""
packages=""
for a in "$t"/aar/*.aar; do
    d="${a%.aar}"
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
    # support-compat 28 is there only for ARouter's ActivityCompat; its res repeats androidx.core's.
    if [ -d "$d/res" ] && [ "$(basename "$d")" != support-compat ]; then
        res="$res -S $d/res"
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        packages="${packages:+$packages:}$p"
    fi
done
assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$packages"
