#!/usr/bin/env bash
# Run by Maven at generate-sources, after copy-dependencies has put the aar dependencies in
# target/aars: unpacks each aar into its own folder and its classes into target/classes, then
# packages the app's and the libraries' resources with Debian's aapt into target/resources.ap_
# and writes the libraries' R classes. com.beltabex.timetable.R, androidx.fragment.R and
# androidx.lifecycle.viewmodel.savedstate.R are committed and are not written.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res=()
packages=()
for aar in "$t"/aars/*.aar; do
    d="$t/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    unzip -q -o "$d/classes.jar" -d "$t/classes"
    if [ -d "$d/res" ]; then
        # aapt 1 rejects <id name="…"/> tags.
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
    package=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml")
    case "$package" in
        androidx.fragment|androidx.lifecycle.viewmodel.savedstate) ;;
        *) packages+=("$package") ;;
    esac
done
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$t/resources.ap_" -J "$t/generated-sources/r" \
    --custom-package "${packages[0]}" --extra-packages "$extra"
