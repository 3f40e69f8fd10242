#!/bin/bash
# Unpacks the AAR libraries (copied to target/aars by Maven) into target/classes and makes R and
# the resource package target/rokia.ap_ with Debian's aapt.
set -e
T=target; OUT=$T/aar; R=$T/generated-sources/r
rm -rf "$OUT" "$R"; mkdir -p "$OUT" "$R" "$T/classes"
ARGS=(); PKGS=()
for aar in "$T"/aars/*.aar; do
    d="$OUT/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
        # aapt 1 can't read these forms as the libraries ship them
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        ARGS+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && ARGS+=(-A "$d/assets")
    if [ -s "$d/R.txt" ]; then
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${ARGS[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$EXTRA" -J "$R" -F "$T/rokia.ap_"
